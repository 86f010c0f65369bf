/* Stand-in for oracle.sysman.eml.ip.render.reg.IPTarget: a target a report is run for. */
package oracle.sysman.eml.ip.render.reg;

public class IPTarget
{
}
