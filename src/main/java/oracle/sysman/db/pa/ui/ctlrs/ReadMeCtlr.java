package oracle.sysman.db.pa.ui.ctlrs;

import java.io.IOException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.pa.ui.PatchAdvisorUtil;
import oracle.sysman.db.pa.ui.beans.ReadMeBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.patch.ARUAuthException;
import oracle.sysman.eml.ecm.patch.ARUConnection;
import oracle.sysman.eml.ecm.patch.ARUPatchData;
import oracle.sysman.eml.ecm.patch.repaccess.ParametersSql;

import org.xml.sax.SAXException;

/*
 
   This page handler retrieves Readme data for a given patch and presents
   the data on a page.
 
*/

public class ReadMeCtlr extends PageHandler
{
	// Readme bean's Id
	private static final String README_BEAN = "database/pa/ReadMe".replace('/','_');

    private static final String TEXT_FORMAT = "text";
	private static final String HTML_FORMAT = "html";	
	// regex for checking whether readme is html or plain text
	private static final String HTML_REGEX = "(?s)\\s*.*\\s*<[Hh][Tt][Mm][Ll]>\\s*.*\\s*";

	public ReadMeCtlr()
	{}
	/**
	 * Prepare the page data
	 *
	 * @param pageInfo The PageInfo object from the servlet framework
	 * @return PageForward the page to display
	 */
	protected PageForward prepareData(PageInfo pageInfo)
			throws IOException, ServletException
	{
        HttpServletRequest request = pageInfo.getServletRequest();
	    pageInfo.getServletResponse();
	    
	    // Fetch the readme bean
        ReadMeBean readMeBean = getReadMeBean(pageInfo);
        
        // Set it as a request attribute
        request.setAttribute("DBReadMeBean", readMeBean);
   
		// Get the following attributes - PatchID interms of BugNo, platformId, ProductId, 
		// ReleaseId (naming convention based on search on patch page)
		
		String patchID = request.getParameter("PatchID");
		request.getParameter("readMeURL");
		String product = request.getParameter("product");
		String release = request.getParameter("release");
		String platform = request.getParameter("platform");
		String type = request.getParameter("type");
	
		String readmeData = null;
		// Any exception here, such as a non-numeric parameter or an ARU failure, is caught. The
		// page still renders, with the exception logged and readmeData set to an error message.
		try{
		    Connection conn = PatchAdvisorUtil.getConnection(request);
			ARUConnection aruConn = SearchSoftCompCtlr.getARUConnection(conn, pageInfo);
			// get readme download url from aru	
		    String readme = getReadme(aruConn, conn, patchID, product, platform,  release, type);	
			// get the aru url for download readme
		    String aruURL = ParametersSql.getParameterValue(conn, "Patch_Search_URL");
		    String readmeLink = aruURL + readme;
		  // get the readme data
		    readmeData = ARUConnection.getReadmeContents(aruConn, readmeLink);
		    // Null or empty content is replaced with fixed text, so getReadmeFormat never receives
		    // null and treats this text as plain.
		    if ( readmeData == null || readmeData.length() ==0) {
                    readmeData = "No ReadMe data available for the selected patch";
                    
            }
            //check for html format			
            String readmeFormat = getReadmeFormat(readmeData);
            if(readmeFormat.equals(TEXT_FORMAT)) {
                StringBuffer htmlString = new StringBuffer();
                //format plain text to html before writing to client
                htmlString.append("<HTML>\n");
                htmlString.append("<body>\n");
                htmlString.append("<font face='Arial,Helvetica,Geneva,sans-serif' size='3' color='#000000'>");                    
                htmlString.append("<pre>");
                htmlString.append("<br>");    
                // Plain text is wrapped in pre so its line breaks survive. For example, "abc"
                // becomes "<HTML>\n<body>\n<font
                // ...><pre><br>abc</font>\n</pre>\n</body>\n</HTML>".
                readmeData = htmlString.toString() + readmeData.replaceAll("&", "&amp;")
                        .replaceAll("<", "&lt;").replaceAll(">", "&gt;");              
                htmlString =  new StringBuffer();
                htmlString.append("</font>\n");
                htmlString.append("</pre>\n");
                htmlString.append("</body>\n");
                htmlString.append("</HTML>");
                readmeData = readmeData + htmlString.toString();                    
            }
                
           	}catch(Exception ex){
		    PatchAdvisorUtil.logError("ReadMeCtlr.prepareData: ", ex);
		    readmeData = "Unable to retrieve ReadMe data for the selected patch";
		}		
       
		// Set the ReadMe Data in the ReadMe bean
        readMeBean.setReadMeData(readmeData);
        
		return super.prepareData(pageInfo);
	}
	private static String getReadme(ARUConnection ARUconn, Connection conn,
             String patchID, String product, String platform, String release, String type) 
		     throws SAXException, IOException, ParseException, ARUAuthException
	{
		int bugNo = 0;
		int productId = 0;
		int platformId = 0;
		int releaseId = 0;
		int languageId = -1;
		String readme = null;
			
		// parseInt throws NumberFormatException for a null or non-numeric parameter. releaseId and
		// languageId are both sent as -1.
		bugNo = Integer.parseInt(patchID);
		productId = Integer.parseInt(product);
		platformId = Integer.parseInt(platform);
		releaseId = -1;
		ArrayList al = ARUconn.getPatchData(bugNo, platformId, languageId, releaseId, type);	
        if (al != null)
        {
                // Only the first entry is used. A non-null empty list throws
                // IndexOutOfBoundsException, which prepareData catches.
                ARUPatchData pdata = (ARUPatchData)al.get(0);
                // take the readme url of the first patch found
                readme = pdata.getReadmeUrl();
        }
		return readme;
	}
	 // Returns the  ReadMeBean
    public ReadMeBean getReadMeBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // A new bean is created on every call, so no readme data is carried between requests.
        ReadMeBean bean = new ReadMeBean(request);
        return bean;
    }
	// check for the format of the ReadmeText
	private static String getReadmeFormat(String readmeContent) {
	    String format = TEXT_FORMAT;
	    // matches must cover the whole string, and "." crosses line breaks. So
	    // "<html><body>x</body></html>" counts as HTML, and so does a document split over many
	    // lines.
	    if(readmeContent.matches(HTML_REGEX)) {
	        format = HTML_FORMAT;
	    }
	    return format;
	}
}
