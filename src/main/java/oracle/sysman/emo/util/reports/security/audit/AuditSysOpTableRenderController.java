/*
 * Renders the privileged-operation detail table only when the target database is at least 10.2;
 * otherwise this controller outputs nothing. getPageSegmentBean creates the
 * AuditSysOpTableRenderBean that render later casts back. The bean's connection-based version
 * check decides whether the parent render runs.
 */
package oracle.sysman.emo.util.reports.security.audit;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.reports.TableTargetRenderController;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.eml.ip.render.elem.ElemRenderContext;

/**
 * Makes sure the prerequisites are met before rendering the table
 */

public class AuditSysOpTableRenderController extends TableTargetRenderController

{



    public Object getPageSegmentBean(PageSegmentContext pageSegmentContext, boolean flag)

    {

        return new AuditSysOpTableRenderBean(pageSegmentContext.getPageSegmentInstanceName());

    }



    public void render(PageSegmentContext pageSegmentContext) throws IOException, ServletException

    {

        ElemRenderContext renderCtx = ElemRenderContext.getElemRenderContext(pageSegmentContext);

        // The cast assumes the segment bean came from getPageSegmentBean above.
        AuditSysOpTableRenderBean bean = (AuditSysOpTableRenderBean) pageSegmentContext.getPageSegmentBean();

        HttpServletRequest request = pageSegmentContext.getHttpServletRequest();



        if (bean.isDBVersionGTE102(request.getSession().getServletContext(),

                request,

                renderCtx.getParameters(),

                renderCtx.getTargets()))

        {

            super.render(pageSegmentContext);

        }

    }



}
