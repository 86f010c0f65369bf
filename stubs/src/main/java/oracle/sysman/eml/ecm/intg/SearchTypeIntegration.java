/* Stand-in for oracle.sysman.eml.ecm.intg.SearchTypeIntegration: the registry of search types of the configuration search pages. */
package oracle.sysman.eml.ecm.intg;

public class SearchTypeIntegration
{
}
