/* Stand-in for oracle.sysman.eml.ip.render.elem.TextRenderController: the handler of a text element of a report. */
package oracle.sysman.eml.ip.render.elem;

public class TextRenderController
{
}
