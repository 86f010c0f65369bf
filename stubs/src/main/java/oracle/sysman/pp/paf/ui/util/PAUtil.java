/* Stand-in for oracle.sysman.pp.paf.ui.util.PAUtil: helpers of the deployment procedure pages. */
package oracle.sysman.pp.paf.ui.util;

public class PAUtil
{
}
