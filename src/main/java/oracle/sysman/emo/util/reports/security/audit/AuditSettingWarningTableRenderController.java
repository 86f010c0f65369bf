/*
 * Renders the audit-setting warning segment only when its bean reports a warning, so nothing
 * appears when the database audit configuration passed validation. The bean is read from the page
 * segment context and is created by getPageSegmentBean with the segment instance name.
 */
package oracle.sysman.emo.util.reports.security.audit;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.db.util.reports.TableTargetRenderController;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.eml.ip.render.elem.ElemRenderContext;

public class AuditSettingWarningTableRenderController extends TableTargetRenderController
{
   
   public void render(PageSegmentContext pageSegmentContext) throws IOException, ServletException
   {
    ElemRenderContext.
        getElemRenderContext(pageSegmentContext);
    AuditSettingWarningTableRenderBean aBean = (AuditSettingWarningTableRenderBean)
          pageSegmentContext.getPageSegmentBean();
    
    pageSegmentContext.getHttpServletRequest();
    if (aBean.hasWarning())
    {
      super.render(pageSegmentContext);
    }
   
  }
   
   public Object getPageSegmentBean(
      PageSegmentContext pageSegmentContext,
      boolean restoreFromCache)
   {
      return (Object) new AuditSettingWarningTableRenderBean(
         pageSegmentContext.getPageSegmentInstanceName());
   }

}
