/* Stand-in for oracle.sysman.eml.ip.render.elem.ChartRenderController: the handler of a chart element
   of a report (see ElemRenderController). */
package oracle.sysman.eml.ip.render.elem;

public abstract class ChartRenderController extends ElemRenderController
{
}
