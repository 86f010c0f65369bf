/* Stand-in for oracle.sysman.eml.ip.render.IPRenderController: helpers of the report renderer. */
package oracle.sysman.eml.ip.render;

public class IPRenderController
{
  private IPRenderController()
  {
  }
}
