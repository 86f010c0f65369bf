/* Stand-in for oracle.sysman.eml.ip.render.elem.ChartRenderBean: the data of a chart element of a report. */
package oracle.sysman.eml.ip.render.elem;

public class ChartRenderBean
{
}
