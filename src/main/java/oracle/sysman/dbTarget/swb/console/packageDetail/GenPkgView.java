package oracle.sysman.dbTarget.swb.console.packageDetail;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.MessageBox;
import oracle.sysman.dbTarget.swb.console.common.ScheduleView;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Package generation.
 */

public class GenPkgView extends ScheduleView
{

    /**
     * View bean bound to this page flow action.
     */
    private static final String VIEW_BEAN  = "genPkgView";

    private static final String SHOWPKGYTYPE_KEY = "ShowPkgType";
    private static final String SHOW_SCHEDULE_KEY = "ShowSchedule";
    private static final String SHOW_MESSAGE = "showMessage";
    public static final String PKGYTYPE_KEY = "pkgType";

    /**
     * Packages strictly larger than this value get a size notice from checkPkgSizeInfo; one of
     * exactly this size gets none.
     */
    private static final int SHOW_INFO_THRESHOLD = 10000000;

    private static Logger           s_logger = Logger.getLogger(GenPkgView.class);

    private PackageModel m_modelBean;
    private MessageBox m_sizeInfoBox;
    private String m_note;
    private boolean m_incrementalDisabled;
    private int m_pkgType;

    public GenPkgView()
    {
        super(SwbUrlFactory.PageID.PKG_GENERATE, VIEW_BEAN, "PKG_GENPHY_TITLE");
        m_modelBean = new PackageModel();

        setModelBean(m_modelBean);
        m_sizeInfoBox = null;

        m_pkgType = 0;
        setIsFutureTime(true);
    }

    /**
     * Returns the name of the package.
     *
     * @return Name of package.
     *
     */
    protected String getPageDetailStr(PageInfo pInfo)
    {
        try
        {
            PackageModel model = (PackageModel) getModel();
            Package p = model.getPackage();

            // A model without a package yields no detail string instead of failing.
            if (p == null)
            {
                return null;
            }

            return p.getName();
        }
        catch (DiagException e)
        {
            s_logger.error(e);
            return null;
        }
    }

    protected String getScheduleInfoID(PageInfo pInfo)
    {
        String              szMsg = "PKG_GENPHY_INFO";

        try
        {
            Package pkg = m_modelBean.getPackage();

            String sizeStr = SwbUtil.getSizeStr(pInfo, pkg.getSize(-1));
            // The info message is formatted with the package's size string and wrapped as a
            // resource ID.
            szMsg = SwbUtil.toRscID(SwbUtil.getFormattedStr(pInfo, "PKG_GENPHY_INFO", sizeStr));
        }
        catch (DiagException e)
        {
            s_logger.error(e);
            // On failure the schedule info is null.
            return null;
        }
        return szMsg;
    }

    /**
      * Checks if we need to show info about package - if the size is over a threshold.
      *
      * @param   pageInfo           for tagging the string.
      * @param   pkg                package object
      *
      * @return  a message box with a text showing the info, or null if nothing needs to be shown.
      *
      * @see     SwbUtil.getSizeStr
      */
     public static MessageBox checkPkgSizeInfo(
             PageInfo                    pageInfo,
             Package                     pkg)
         throws DiagException
     {
         long                            pkgsize = pkg.getSize(-1);

         String                          sizeInfoStr = null;
         MessageBox                      msgBox = null;

         //create a message if the package is above a certain size
         if (pkgsize > SHOW_INFO_THRESHOLD)
         {
             // The box is only built above the threshold, so callers must handle a null return.
             msgBox = new MessageBox(1);
             msgBox.setTitleText(pageInfo, "PKG_GENPHY_SIZEINFO");
             sizeInfoStr = SwbUtil.getFormattedStr(pageInfo, "PKG_GENPHY_INFO",
                                                   SwbUtil.getSizeStr(pageInfo, pkgsize));
             msgBox.setMainText(pageInfo, SwbUtil.toRscID(sizeInfoStr));
         }

         return msgBox;
     }

     public void prepareDataForRendering(PageInfo pInfo)
               throws DiagException
     {
         Package pkg = m_modelBean.getPackage();
         // Reset on every render so a flag from an earlier package does not carry over.
         m_incrementalDisabled = false;
         if (!pkg.needUpload())
         {
            //disable the radio button for incremental
            m_incrementalDisabled = true;
         }

         // Rebuilt on every render; null when the package is not above the size threshold.
         m_sizeInfoBox = checkPkgSizeInfo(pInfo, pkg);
         
         boolean targetUp = SwbUIManager.isTargetRepUp(pInfo);
         HttpServletRequest  request = pInfo.getServletRequest();
         // The schedule and message flags are always opposite, passed as "true"/"false" strings:
         // the schedule shows only when the target is up, otherwise the message.
         request.setAttribute(SHOW_SCHEDULE_KEY, Boolean.toString(targetUp));
         request.setAttribute(SHOW_MESSAGE, Boolean.toString(!targetUp));
         // Request attribute under PKGYTYPE_KEY, in the same string form getPkgType returns.
         request.setAttribute(PKGYTYPE_KEY, Integer.toString(m_pkgType));

         super.prepareDataForRendering(pInfo);
     }

    public void generatePhyFile() throws Exception
    {
         Package pkg = m_modelBean.getPackage();
         // Uses the type from the last setPkgType call, or 0 if it was never called.
         pkg.generatePhysicalPackage(m_pkgType);
    }

    public void setPkgType(int v)
    {
         m_pkgType = v;
    }

    /**
     * @return the note
     */
    public String getNote()
    {
        return m_note;
    }

    /**
     * @param note the note to set
     */
    public void setNote(String note)
    {
        m_note = note;
    }

    /**
     * @return the sizeInfoBox
     */
    public MessageBox getSizeInfoBox()
    {
        return m_sizeInfoBox;
    }

    public String getPkgType()
    {
        return Integer.toString(m_pkgType);
    }

    public Boolean getIncrementalDisabled()
    {
        return m_incrementalDisabled;
    }

}
