/* Stand-in for oracle.sysman.eml.ip.render.elem.TableRenderController: the handler of a table element
   of a report (see ElemRenderController). */
package oracle.sysman.eml.ip.render.elem;

public abstract class TableRenderController extends ElemRenderController
{
}
