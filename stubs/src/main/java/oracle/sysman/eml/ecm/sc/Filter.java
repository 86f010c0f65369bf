/* Stand-in for oracle.sysman.eml.ecm.sc.Filter: one criterion of a configuration search page. */
package oracle.sysman.eml.ecm.sc;

public abstract class Filter
{
}
