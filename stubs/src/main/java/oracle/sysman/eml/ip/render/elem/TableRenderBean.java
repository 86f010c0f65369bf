/* Stand-in for oracle.sysman.eml.ip.render.elem.TableRenderBean: the data of a table element of a report. */
package oracle.sysman.eml.ip.render.elem;

public class TableRenderBean
{
}
