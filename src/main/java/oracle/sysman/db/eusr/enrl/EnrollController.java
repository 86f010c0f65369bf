/*
 * Drives the enrollment pages. Each request reuses or creates the session's EnrollBean, copies its
 * values into request attributes for the page, then dispatches on the "event" parameter. A CA
 * login event passes the form values and the deployed rootCA directory to the bean's caLogin. The
 * user and EMD events call createDirectoryUser and enrollEmd on the same bean, which use the CA
 * wallet password the bean holds. Each branch selects its breadcrumb entry and returns a message
 * page on success or an error page on any exception.
 */
package oracle.sysman.db.eusr.enrl;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.eusr.EuserController;
import oracle.sysman.db.eusr.rsc.EuserMsg;
import oracle.sysman.db.eusr.rsc.EuserMsgID;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * enterprise user enrollment controller
 * 
 */
public class EnrollController extends EuserController 
	implements EnrollConstants, EuserMsgID
{

    //********************************
    //*  Class Methods                *
    //********************************

	/*
	 * Reading page parameters
	 * 
	 * @param pageInfo PageInfo
	 */
	protected PageForward prepareData(PageInfo pageInfo)throws ServletException, IOException
	{
		return super.prepareData(pageInfo);
	}



	/*
	 * This method should be overrided by user, it will be called before forward
	 * to your pages. User should handle http request and complete all jobs and
	 * pass some global variable in javabean.
	 * 
	 * @param pageInfo PageInfo
	 */
	protected PageForward handleEvent(PageInfo pageInfo) throws IOException,ServletException
	{
		debug("debug:handleEvent...");
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession sess = request.getSession();

		// The bean is kept in the session under "euserBean", so its values survive across
		// requests; it is created only the first time.
		EnrollBean bean = (EnrollBean) sess.getAttribute("euserBean");
		if (bean == null)
		{
			bean = new EnrollBean();
			sess.setAttribute("euserBean", bean );
		}

		request.setAttribute("defaultBean", bean);
		
		//trans properties to jpf pages
		request.setAttribute("pageTitle",  getStr("ENROLL_LOGIN"));  //dynamic title, header for enrollLogin.jpf
		request.setAttribute("pageHeader", getStr("ENROLL_LOGIN"));
		// These attributes are read before the event is handled, so the page sees the bean's
		// values as they stood on entry to this request.
		request.setAttribute("directoryHost",   bean.getDirectoryHost() );
		request.setAttribute("directoryPort",   bean.getDirectoryPort() );
		request.setAttribute("caUser",          bean.getCaUser()        );
		request.setAttribute("caPasswd",        bean.getCaPasswd()      );
		request.setAttribute("caWalletPasswd",  bean.getCaWalletPasswd());
		
		String event = request.getParameter("event");    
		if ( event != null )
		{
			// Event names are matched case-insensitively and spelled exactly as the links and
			// forms send them, including "eroll_user" and "eroll_emd".
			if ( event.equalsIgnoreCase("event_calogin") )
			{
				setBreadCrumbsLinksIndex(0);

				String host = request.getParameter("directoryHost");
				String port = request.getParameter("directoryPort");
				String caUser   = request.getParameter("caUser");
				String caPasswd = request.getParameter("caPasswd");
				String caWalletPasswd = request.getParameter("caWalletPasswd");
				// The CA wallet location is always the rootCA folder under the deployed web
				// application, not a request parameter.
				String wrl = pageInfo.getServletContext().getRealPath("/euser/rootCA");
				try
				{
					// Fails if the directory login throws, if ca-cert.der or enc-ca-key.der is
					// absent or unreadable, or if the wallet password cannot decrypt the key.
					bean.caLogin( host, port, caUser, caPasswd, caWalletPasswd, wrl );
					return getMessagePage( 
										getStr("TITLE_ENROLL_LOGIN"),
										getStr("ENROLL_LOGIN_SUCCESSFUL"),
                                        "/console/euser/enroll/enrollLogin",
										pageInfo);
				} 
				catch(Exception e)
				{
					debug( "login error:" + e.toString() );
					return getErrorPage(
										getStr("TITLE_ENROLL_LOGIN"),
										getStr("ENROLL_LOGIN_FAILED"), 
                                        "/console/euser/enroll/enrollLogin",
										pageInfo);
				}
			}
			else if ( event.equalsIgnoreCase("eroll_user") )
			{
				setBreadCrumbsLinksIndex(1);
				String base = request.getParameter("Base");             
				String fname = request.getParameter("first_name");          
                String surname = request.getParameter("surname");           
                // Built from the two form fields: "Jane" and "Doe" give "Jane.Doe". A missing
                // parameter becomes the text "null" in the id.
                String userId = fname + "." + surname;
				String userPasswd = request.getParameter("user_passwd");    

				// Whether a wallet is made comes from the bean's flag, which starts as true, not
				// from this request.
				boolean wallet = bean.isGenerateWallet();

				try
				{
					bean.createDirectoryUser( base, fname, surname, userId, userPasswd, wallet ); 
					return getMessagePage(
										getStr("TITLE_ENROLL_USER"),
										getStr("ENROLL_USER_SUCCESSFUL"),
                                        "/console/euser/enroll/createUser",
										pageInfo);
				} 
				catch(Exception e)
				{
					debug("create user error:" + e.toString() );
					return getErrorPage(
										getStr("TITLE_ENROLL_USER"),
										getStr("ENROLL_USER_FAILED"), 
                                        "/console/euser/enroll/createUser",
										pageInfo);
				}
			}
			else if ( event.equalsIgnoreCase("eroll_emd") )
			{
				setBreadCrumbsLinksIndex(2);
                String base = request.getParameter("Base");
                // Only the EMD branch has this fallback: an absent or empty Base becomes "dc=com".
                if ( base == null || base.length() == 0 )
                    base = "dc=com";
				String company = request.getParameter("company_name");         
				String server = request.getParameter("server_name");          
				String walletPasswd = request.getParameter("wallet_passwd");  

				try
				{
					// The bean forms the id as server.company and the entry dn as cn=<id>,<base>,
					// then creates the wallet before the user.
					bean.enrollEmd( base, company, server, walletPasswd ); 
					return getMessagePage(
										getStr("TITLE_ENROLL_EMD"),
										getStr("ENROLL_EMD_SUCCESSFUL"),
                                        "/console/euser/enroll/enrollEmd",
										pageInfo);
				} 
				catch(Exception e)
				{
					debug("enroll emd error:" + e.toString() );
					return getErrorPage(
										getStr("TITLE_ENROLL_EMD"),
										getStr("ENROLL_EMD_FAILED"), 
                                        "/console/euser/enroll/enrollEmd",
										pageInfo);
				}
			}
		}// end of not null event
		// Reached when there is no event or the event matches no branch.
		return null;
	}


	/**
	 * Getting the links that will be added to bread crumbs.
	 * 
	 * @return links for bread crumbs
	 */
	public Link[] getBreadCrumbsLinks()
	{
        // The order matters: positions 0, 1 and 2 are the indexes passed to
        // setBreadCrumbsLinksIndex by the login, user and EMD branches.
        return new Link[]{ createLink( getStr("TITLE_ENROLL_LOGIN"), "/console/euser/enroll/enrollLogin", "caLogin"),
                           createLink( getStr("TITLE_ENROLL_USER"),  "/console/euser/enroll/createUser",  "create"),
                           createLink( getStr("TITLE_ENROLL_EMD"),   "/console/euser/enroll/enrollEmd",   "enroll"),
                           createLink(".", "",        "dummy"),
                         };
    }



	/**
	 * index of global links to highlight
	 * 
	 * @return int
	 */
    public int getGlobalHeaderLinksIndex()
    { 
        // A fixed index, so the same global header link is highlighted on every enrollment page.
        return 3;
    }
    

	
	/*
	 * Return the default page for the action.
	 * 
	 * @return default JPF page
	 */
    public String getDefaultPage()
    {
		return "/console/euser/enroll/enrollLogin";
    }
    
	public static String getStr(String key)
	{   
		// Looks up localized text for the key, unlike EnrollBean.getStr, which returns the key
		// unchanged.
		return new EuserMsg().getString(key);
	}

}//end class EnrollController
