/* Stand-in for oracle.sysman.eml.ip.render.elem.TableRenderController: the handler of a table element of a report. */
package oracle.sysman.eml.ip.render.elem;

public class TableRenderController
{
}
