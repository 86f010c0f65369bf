package oracle.sysman.db.eusr.serv;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.eusr.EuserController;
import oracle.sysman.db.eusr.rsc.EuserMsg;
import oracle.sysman.db.eusr.rsc.EuserMsgID;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/*
**  NAME
**    Self Service
**
**  DESCRIPTION
**    Event controller for the Self Service application.
**    We derive from base class EuserController to get the
**    functionality provided by the Euser framework.
*/


public class ServController extends EuserController implements EuserMsgID, ServConstants
{
  /*
   * Methods overriding base controller methods
   **/

  protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
  {
    return super.prepareData(pageInfo);
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession sess = request.getSession();

    ServBean servBean = (ServBean) sess.getAttribute("servBean");

    if (servBean == null)
    {
      servBean = new ServBean();
      sess.setAttribute("servBean", servBean);
    }

    request.setAttribute("defaultBean", servBean);
    request.setAttribute("directoryHost", servBean.getDirectoryHost());
    request.setAttribute("directoryPort", servBean.getDirectoryPort());
    request.setAttribute("directoryUser", servBean.getDirectoryUser());
    request.setAttribute("directoryPasswd", servBean.getDirectoryPasswd());

    // dispatch on the requested event
    String event = request.getParameter("event");
    PageForward retPage = null;

    // ---------------------------------------------------------------
    // Allow an end user to login to a directory service
    // ---------------------------------------------------------------
    if ((event != null) && (event.equalsIgnoreCase("servLogin")))
    {
      String host = request.getParameter("directoryHost");
      String port = request.getParameter("directoryPort");
      String username = request.getParameter("directoryUser");
      String passwd = request.getParameter("directoryPasswd");

      try {
        servBean.loginDirectory(host, port, username, passwd);
        retPage = getMessagePage(getStr("LOGIN_RESULT"), getStr("LOGIN_SUCCESSFUL"), "/console/euser/serv/login", pageInfo);

      } catch (Exception e) {
        retPage = getErrorPage(getStr("LOGIN_RESULT"), getStr("LOGIN_FAILED"), "/console/euser/serv/login", pageInfo);
      }

      setBreadCrumbsLinksIndex(0);
      return retPage;
    }
    // ---------------------------------------------------------------
    // Allow an end user to change his password
    // ---------------------------------------------------------------
    else if ((event != null) && (event.equalsIgnoreCase("changePasswd")))
    {
      String oldPasswd = request.getParameter("oldPasswd");
      String newPasswd = request.getParameter("newPasswd");
      String confirmPasswd = request.getParameter("confirmPasswd");
      String hint = request.getParameter("passwdHint");

      try
      {
        servBean.changePasswd(oldPasswd, newPasswd, confirmPasswd, hint);
        retPage = getMessagePage(getStr("CHANGE_PASSWORD"), getStr("PASSWORD_HAS_BEEN_CHANGED"), "/console/euser/serv/changePasswd", pageInfo);
      }
      catch (Exception e)
      {
        retPage = getErrorPage(getStr("CHANGE_PASSWORD"), getStr("CHANGE_PASSWORD_FAILED"), "/console/euser/serv/changePasswd", pageInfo);
      }

      setBreadCrumbsLinksIndex(1);
      return retPage;
    }
    // ---------------------------------------------------------------
    // Save the user's wallet under /tmp and show a download page for it
    // ---------------------------------------------------------------
    else if ((event != null) && (event.equalsIgnoreCase("downloadWallet")))
    {
      setBreadCrumbsLinksIndex(2);
      String walletPasswd = request.getParameter("walletPasswd");

      try
      {
        String walletPath = pageInfo.getServletContext().getRealPath("/tmp");
        String sep = (String) System.getProperties().get("file.separator");
        // each download gets a new file of a random name, which only this user's page links to,
        // so that no user fetches or overwrites another user's wallet
        String walletName = File.createTempFile("ewallet", ".p12", new File(walletPath)).getName();
        String walletPathname = walletPath + sep + walletName;
        servBean.downloadWallet(walletPasswd, walletPathname);
        return getDownloadPage(getStr("HEADER_DOWNLOAD_WALLET"), getStr("MSG_DOWNLOAD_WALLET_SUCCESSFUL"), "/console/euser/serv/changePasswd", "/tmp/" + walletName, pageInfo);
      }
      catch (Exception e)
      {
        String msg = getStr("MSG_DOWNLOAD_WALLET_FAILED") + " -- " + e.toString();
        return getErrorPage(getStr("HEADER_DOWNLOAD_WALLET"), msg, "/console/euser/serv/downloadWallet", pageInfo);
      }
    }
    else if ((event != null) && (event.equalsIgnoreCase("xxx")))
    {
    }

    // We only want to process specific events
    return null;
  } // end handleEvent method

  public Link[] getBreadCrumbsLinks()
  {
    return new Link[]
      {
        createLink("Login", "/console/euser/serv/login", "login"),
        createLink("Change Password", "/console/euser/serv/changePasswd", "change"),
        createLink("Download Wallet", "/console/euser/serv/downloadWallet", "download"),
        createLink(".", "", "dummy")
      };
  }

  public int getGlobalHeaderLinksIndex()
  {
    return 2;
  }

  public String getDefaultPage()
  {
    return "/console/euser/serv/login";
  }

  /*
   * Helper methods for ServController
   **/

  protected PageForward getDownloadPage(String title, // page title
                                        String msg, // message text
                                        String backLink, // link to return from where we come
                                        String downloadUrl,
                                        PageInfo pageInfo) throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    request.setAttribute("goBackLink", backLink);
    request.setAttribute("download", downloadUrl);
    pageInfo.setFileName("euser/serv/downloadPage");

    Hashtable msgTable = new Hashtable();
    msgTable.put("titleText", title);
    msgTable.put("mainText", msg);
    request.setAttribute("msgTable", msgTable);

    // the page is selected through pageInfo, so no forward is returned
    return null;
  }

  public static String getStr(String key)
  {
    // creates a new resource bundle on each call
    return new EuserMsg().getString(key);
  }
} // End ServController class
