/* Stand-in for oracle.sysman.eml.ecm.spf.SearchPageIntegratorBaseObject: the base of a page plugged into the configuration search page framework. */
package oracle.sysman.eml.ecm.spf;

public abstract class SearchPageIntegratorBaseObject
{
}
