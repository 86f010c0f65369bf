/* Stand-in for oracle.sysman.eml.ip.render.elem.TextRenderController: the handler of a text element
   of a report (see ElemRenderController). */
package oracle.sysman.eml.ip.render.elem;

public abstract class TextRenderController extends ElemRenderController
{
}
