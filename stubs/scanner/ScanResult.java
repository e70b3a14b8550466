// Stand-in for a library-internal class the code names scanner.ScanResult (its library is not served): only a type to pass on.
package scanner;

public final class ScanResult {
}
