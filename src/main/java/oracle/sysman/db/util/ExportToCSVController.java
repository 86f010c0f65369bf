/*
 * Serves a request through the inherited DBController handling unless the "event" parameter equals
 * the helper's export constant, in which case it streams a CSV attachment instead. The export
 * builds a PageInfo, takes a file name prefix and the content from ExportToCSVHelper, and writes
 * the text directly to the response, returning a null forward.
 */
package oracle.sysman.db.util;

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

import org.apache.log4j.Category;

/**
 * This is the controller for handling exporting of contents of search results 
 *  to a CSV as text file. 
 */

public class ExportToCSVController extends DBController
{
    public static String CSV_PREFIX = "csvPrefix";
    public ExportToCSVController()
    {
    }

    public PageForward handleRequest(String path, Map properties, Map queryParams, ServletContext context, HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        String event = request.getParameter("event");

        // The constant is the receiver of equals, so a missing event parameter (null) takes the
        // parent branch.
        if(!ExportToCSVHelper.EXPORT_TO_CSV_FILE.equals(event))
          return super.handleRequest(path, properties, queryParams, context, request, response);
        else
        {
          return _handleDoSaveToCSV(path,properties,queryParams, context,request, response);
        }
    }
    
    private PageForward _handleDoSaveToCSV(String path, Map properties, Map queryParams, ServletContext context,
        HttpServletRequest request, HttpServletResponse response)
    {
        PageInfo pageInfo = new PageInfo(path, properties, queryParams, context, request, response);
        try 
        {
          // The pattern gives twelve digits with the hour counted 1 to 24, so midnight appears as
          // 24; with no seconds, two exports in one minute share a name.
          SimpleDateFormat df = new SimpleDateFormat("yyyyMMddkkmm");

          String ccatDate = df.format(new Date());

          String fname = ExportToCSVHelper.getCSVPrefix(pageInfo) + ccatDate +".csv";
          
          
          // The whole content is built in memory before any header is set, so a failure in the
          // helper leaves the response unwritten.
          StringBuffer csvBuffer = new StringBuffer();
          ExportToCSVHelper.fillExportedContents(pageInfo, csvBuffer);
          response.setContentType("application/text; charset=utf-8");
          response.setHeader("Content-Disposition", "attachment;filename="+fname);
          PrintWriter out = response.getWriter();
          out.write(csvBuffer.toString());
          out.flush();
          out.close();
          return null;
      
        } catch (Exception e) {
          s_log.error("Exporting contents to CSV failed", e);
          if (s_log.isDebugEnabled())
            e.printStackTrace();
          return null;
        }
        
    }
    /**
     * Log4j category named after this class, used only by the failure branch.
     */
    private static Category s_log = Category.getInstance(ExportToCSVController.class.getName());

}
