package oracle.sysman.dbTarget.db.masking.controller;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The export page of data masking (database/masking/exportScript): the script of the object the
 * masking pages put in the session (ExportScriptHelper) is sent as a file download,
 * masking&lt;yyyyMMddkkmm&gt;.sql. Without such an object the request goes on as a page.
 */
public class ExportScriptController extends DBController
{
  public PageForward handleRequest(String path, Map properties, Map queryParams,
                                   ServletContext context, HttpServletRequest request,
                                   HttpServletResponse response)
    throws IOException, ServletException
  {
    PageInfo pageInfo = new PageInfo(path, properties, queryParams, context, request, response);
    if (ExportScriptHelper.getSourceObject(pageInfo) == null)
      return super.handleRequest(path, properties, queryParams, context, request, response);

    StringBuffer buffer = new StringBuffer();
    ExportScriptHelper.fillExportedContents(pageInfo, buffer);

    String fname = "masking" + new SimpleDateFormat("yyyyMMddkkmm").format(new Date()) + ".sql";
    response.setContentType("application/text; charset=UTF-8");
    response.setHeader("Content-Disposition", "attachment;filename=" + fname);
    PrintWriter out = response.getWriter();
    out.write(buffer.toString());
    out.flush();
    out.close();
    return null;
  }

  /**
   * The object whose script is exported.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    return ExportScriptHelper.getSourceObject(pageInfo);
  }
}
