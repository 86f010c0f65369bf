/* Stand-in for the network library's naming data store: where net service names are kept (a
 * tnsnames.ora file, or a directory). */
package oracle.net.common.dataStore;

public interface DataStore
{
}
