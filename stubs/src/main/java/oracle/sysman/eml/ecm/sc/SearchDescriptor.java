/* Stand-in for oracle.sysman.eml.ecm.sc.SearchDescriptor: the description of a configuration search: its query, filters and result columns. */
package oracle.sysman.eml.ecm.sc;

public class SearchDescriptor
{
}
