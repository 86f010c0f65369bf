/* Stand-in for oracle.sysman.eml.ip.render.elem.ChartRenderController: the handler of a chart element of a report. */
package oracle.sysman.eml.ip.render.elem;

public class ChartRenderController
{
}
