// Stand-in for a library-internal interface the code names scanner.ResultListener (its library is not served): the two callbacks MultiTypeAdapter implements.
package scanner;

import java.util.List;

public interface ResultListener {
    void onResult(ScanResult result);

    void onItemsLoaded(List items);
}
