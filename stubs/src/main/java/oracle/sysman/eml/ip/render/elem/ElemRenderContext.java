/* Stand-in for oracle.sysman.eml.ip.render.elem.ElemRenderContext: the targets and parameters a report element is rendered for. */
package oracle.sysman.eml.ip.render.elem;

public class ElemRenderContext
{
}
