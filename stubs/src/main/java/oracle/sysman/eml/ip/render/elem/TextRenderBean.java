/* Stand-in for oracle.sysman.eml.ip.render.elem.TextRenderBean: the data of a text element of a report. */
package oracle.sysman.eml.ip.render.elem;

public class TextRenderBean
{
}
