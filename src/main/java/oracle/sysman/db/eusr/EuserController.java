package oracle.sysman.db.eusr;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.cabo.PageUtil;

import org.apache.log4j.Category;

/**
 * The base class for the enterprise user page handlers.  This class extends
 * PageHandler to provide the method
 * getNavigatorPath() which is used to
 * locate the navigation path information of
 * the page being displayed.
 */
public class EuserController
	extends PageHandler
	implements EuserConstants
{



	int breadCrumbsLinksIndex = 0;
	int globalHeaderLinksIndex = 0;





	 /**
     * Puts the navigation links into the request and prepares the SDK page data.
     */
    protected PageForward prepareData(PageInfo pageInfo)
        throws ServletException, IOException
    {

		// Retrieve the Link object that associates with the navigation path.
        Link[] navigatorPath = getNavigatorPath(pageInfo);


        // Put the Link object in the servlet request.  It will be used by EMLGlobalHeader
        // and PageBreadCrumbs to print the navigation path.
		HttpServletRequest servletRequest = pageInfo.getServletRequest();
        servletRequest.setAttribute("oracle_sysman_emSDK_eml_nav_GlobalHeader", getGlobalHeaderLinks());
		servletRequest.setAttribute("oracle_sysman_emSDK_eml_nav_PageBreadCrumbs", navigatorPath);

		prepareSDKData(pageInfo.getPath(),
					   pageInfo.getProperties(),
					   pageInfo.getServletContext(),
					   pageInfo.getServletRequest(),
					   pageInfo.getServletResponse());


        return null;
    }





	public Link createLink( String text, String destination, String name)
    {
        Link link = new Link();

        link.setText(text);
        link.setDestination(destination);
        link.setName(name);

        return link;
    }






	/**
     *  get Global Header Links
     */
	public Link[] getGlobalHeaderLinks()
	{
		Link[] links = {
                        createLink("EUS Home", "/console/euser/euserSecurity", "home"),
                        createLink("Authorization", "/console/euser/jazn/jaznRealmPolicy", "auth"),
                        createLink("Self Service", "/console/euser/serv/login", "self"),
						createLink("Enrollment", "/console/euser/enroll/enrollLogin", "enroll")
		};



		return links;

	}

	public int getGlobalHeaderLinksIndex()
	{
		return globalHeaderLinksIndex;

	}

	public void setGlobalHeaderLinksIndex(int index)
	{
		globalHeaderLinksIndex = index;

	}



	 public Link[] getNavigatorPath(PageInfo pageInfo)
    {
		return getBreadCrumbsLinks();
    }




	public Link[] getBreadCrumbsLinks()
	{
		return null;
	}

	public int getBreadCrumbsLinksIndex()
	{
		return breadCrumbsLinksIndex;

	}

	public void setBreadCrumbsLinksIndex(int index)
	{
		breadCrumbsLinksIndex = index;

	}


	public String getDefaultPage()
	{
		return null;
	}



	 public static void debug( String msg)
	{
		s_log.debug( msg);
	}

	private static final Category s_log = Category.getInstance(EuserController.class);


	protected PageForward getMessagePage(String pageTitle, String message, String goBackLink, PageInfo pageInfo)
  		throws IOException, ServletException
	{

		HttpServletRequest req = pageInfo.getServletRequest();
		EuserBean msgBean = new EuserBean();
		msgBean.setPageTitle( pageTitle);
		msgBean.setPageHeader( pageTitle);
		msgBean.setMessage( message );
		msgBean.setGoBackDestination( goBackLink );
		req.setAttribute("msgBean", msgBean );


		req.setAttribute("goBackLink",goBackLink);
		pageInfo.setFileName("euser/messagePage");
		pageInfo.getProperties();




		Hashtable msgTable = new Hashtable();
		msgTable.put("titleText",pageTitle);
		msgTable.put("mainText",message);
		req.setAttribute("msgTable",msgTable);

		return null;
	}



	protected PageForward getErrorPage(String pageTitle, String message, String goBackLink, PageInfo pageInfo)
  		throws IOException, ServletException
	{

		HttpServletRequest req = pageInfo.getServletRequest();


		// Go back link
		PageUtil.getDestination(pageInfo.getFileName(), null, null);

		req.setAttribute("goBackLink",goBackLink);


		pageInfo.setFileName("euser/errorPage");


		Hashtable msgTable = new Hashtable();
		msgTable.put("titleText",pageTitle);
		msgTable.put("mainText",message);

		req.setAttribute("msgTable",msgTable);

		return null;


	}



}
