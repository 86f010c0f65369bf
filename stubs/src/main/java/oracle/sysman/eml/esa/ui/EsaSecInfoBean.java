/* Stand-in for oracle.sysman.eml.esa.ui.EsaSecInfoBean: the security summary of a target. */
package oracle.sysman.eml.esa.ui;

public class EsaSecInfoBean
{
}
