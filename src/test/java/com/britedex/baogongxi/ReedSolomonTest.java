/*
 * Checks a Reed-Solomon decoder, MultiTypeAdapter over GaloisField.STANDARD, against codewords
 * made by zxing's QR encoder over GF(256). codeword writes 1..n and lets the encoder fill the last
 * ecCount entries in place; decode repairs the array in place and returns how many symbols it
 * changed.
 */
package com.britedex.baogongxi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.ads.support.MultiTypeAdapter;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import org.junit.Test;

import reedsolomon.GaloisField;
import reedsolomon.ReedSolomonException;

public class ReedSolomonTest extends AppTest {
    /** Data 1..n followed by ecCount check symbols from zxing's QR encoder. */
    static int[] codeword(int n, int ecCount) {
        int[] word = new int[n + ecCount];
        for (int i = 0; i < n; i++) {
            word[i] = i + 1;
        }
        new ReedSolomonEncoder(GenericGF.QR_CODE_FIELD_256).encode(word, ecCount);
        return word;
    }

    static int decode(int[] received, int ecCount) throws ReedSolomonException {
        return new MultiTypeAdapter(0, GaloisField.STANDARD).decode(received, ecCount);
    }

    @Test
    public void decodeCorrectsUpToHalfTheCheckSymbolsInPlace() throws Exception {
        int[] sent = codeword(20, 8);
        int[] received = sent.clone();
        assertEquals(0, decode(received, 8));
        assertArrayEquals(sent, received);
        // Four errors against 8 check symbols is the most that can be corrected, ecCount / 2.
        received[0] ^= 0xFF; // the first symbol, a middle one and the last check symbol
        received[9] = 0;
        received[13] ^= 1;
        received[27] ^= 0x5A;
        assertEquals(4, decode(received, 8));
        assertArrayEquals(sent, received);
    }

    @Test
    public void decodeRejectsTooManyErrors() {
        int[] received = codeword(10, 4);
        // Three errors exceed the 2 that 4 check symbols can correct, so decode must throw rather
        // than return a wrong word.
        received[0] ^= 1;
        received[1] ^= 2;
        received[3] ^= 3;
        try {
            decode(received, 4);
            fail();
        } catch (ReedSolomonException e) {
            assertEquals("Bad error location", e.getMessage());
        }
    }
}
