package oracle.sysman.emo.xdb.config;

import java.util.ArrayList;
import java.util.Properties;

import oracle.sysman.db.adm.ParameterNames;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.xdb.XDBConstants;
import oracle.sysman.emo.xdb.XDBRequestParams;
import oracle.sysman.emo.xdb.XDBUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * This class provides the View (UI) Model to the datasource that contains
 * the welcome file profile data. It works in conjunction with the underlying
 * Model class, XDBConfigWelcomeFileDataSource. The View class extends the
 * TwoDDataSourceUI class to modify certain behaviors so that rendered pages
 * are properly displayed.
 */

public class XDBConfigWelcomeFileDataSourceUI extends SimpleTableUIDataSource
                                              implements Cloneable,
                                                         ParameterNames,
                                                         XDBConstants
{
    // Protected Section.
    protected static final Category m_logger = Category.getInstance("em.xdb");

    /**
     * Relative path; getImageAt() prefixes the context path when there is one.
     */
    private static final String TRASHICON_IMAGE = "images/deleteicon_enabled.gif";

    public XDBConfigWelcomeFileDataSourceUI(XDBConfigWelcomeFileDataSource dataSource)
    {
        super(dataSource);

        // Start display at the first row
        this.indexOfFirstVisibleRow = 0;
    }

    public void setObjects(ArrayList data)
    {
        ((XDBConfigWelcomeFileDataSource)this.twoDDataSource).setObjects(data);
    }

    public void resetDataSource()
    {
        XDBConfigWelcomeFileDataSource ds = (XDBConfigWelcomeFileDataSource)this.twoDDataSource;

        // Empties the model, including any list passed earlier through setObjects().
        ds.resetData();
    }

    public Object clone()
    {
        XDBConfigWelcomeFileDataSourceUI cloneObj = null;
        XDBConfigWelcomeFileDataSource   origDS, newDS;
        String                           msg;

        try
        {
            // super.clone() is shallow, so the model is replaced below with a copy. Without that,
            // row edits on the clone would reach the original. The request params object is still
            // shared.
            cloneObj = (XDBConfigWelcomeFileDataSourceUI)super.clone();

            // Add a clone of the Model data source to the new clone object
            origDS = (XDBConfigWelcomeFileDataSource)this.twoDDataSource;
            newDS  = new XDBConfigWelcomeFileDataSource(origDS.getRequestParams(),
                                                        origDS.getPermissions());
            origDS.copyData(newDS);
            cloneObj.setTwoDDataSource(newDS);
        }
        catch (CloneNotSupportedException excp)
        {
            // Callers get null on failure and must check for it.
            cloneObj = null;
            msg      = "CloneNotSupportedException exception occured in Clone() " +
                       "method, message is:" + excp.getMessage();
            logException(msg, excp, Priority.ERROR);
        }

        return cloneObj;
    }

    public String getDataAsXML()
    {
        return ((XDBConfigWelcomeFileDataSource)this.twoDDataSource).getDataAsXML();
    }

    /**
     * Get the image path at the specified cell
     *
     * @param rowIndex row index of the cell.
     * @param columnIndex column index of the cell.
     * @return Image name.
     */
    public String getImageAt(int rowIndex, int columnIndex)
    {
        // Every cell gets the same icon. Example: context path "/em" gives
        // "/em/images/deleteicon_enabled.gif", and an empty or null path leaves the relative path.
        String imagePath = TRASHICON_IMAGE;
        XDBRequestParams params =
            ((XDBConfigWelcomeFileDataSource)this.twoDDataSource).getRequestParams();
        String contextPath = params.getContextPath();

        if ((null != contextPath)
            && (true == contextPath.length() > 0))
        {
            imagePath = contextPath + "/" + imagePath;
        }

        return imagePath;
    }

    /**
     * Get the Url at the specified cell.
     *
     * @param rowIndex row index of the cell.
     * @param columnIndex column index of the cell.
     * @return Url is set only at Trash can column.
     */
    public String getUrlAt(int rowIndex, int columnIndex)
    {
        // Only the last visible column carries the delete link; all other cells return null.
        if (columnIndex == this.getColumnCount() - 1)
        {
            Properties properties = new Properties();
            properties.setProperty("event","delRow");

            // identify the row to be deleted to the JSP
            properties.setProperty("delIndx",
                                   new Integer(rowIndex).toString());

            // Get the necessary data from the request params
            XDBRequestParams params = ((XDBConfigWelcomeFileDataSource)this.twoDDataSource).getRequestParams();
            properties.setProperty("pageName", "/database/xdb/config/welcomeFileList");
            properties.setProperty("target", params.getTarget());
            properties.setProperty("type", params.getTargetType());
            String cancelURL = params.getCancelURL();

            // cancelURL is sent only when present, so the form never receives a null property.
            if(cancelURL!=null)
                properties.setProperty("cancelURL", params.getCancelURL());

            // source is required for LOV's.  This tells from where the LOV popup window was invoked.
            properties.setProperty("source", "welcomeFileUI");

            return XDBUtil.getSubmitFormScript(properties, "otherMappingsPage");

        }

        return null;

    }


     public int getColumnAlignment(int columnIndex)
     {
         if (columnIndex == this.getColumnCount() - 1)
         {
             // align last column at the end (right)
             return 203;
         }

         return super.getColumnAlignment(columnIndex);
     }

    public String getOnClickAt(int rowIndex, int columnIndex)
    {
        if(0==columnIndex)
        {

            StringBuffer buff = new StringBuffer();
            // Row 3 gives: preserveCase();startLov('welcomeFileUI:0:3', 'ListXDBWelcomeFile'). The
            // "welcomeFileUI" prefix matches the source value set in getUrlAt().
            buff.append("preserveCase();");
            buff.append("startLov('");
            buff.append("welcomeFileUI:0:");
            buff.append(rowIndex);
            buff.append("', 'ListXDBWelcomeFile'");
            buff.append(")");

            return buff.toString();
        }

        return null;
    }


    protected void logException(String msg, Throwable th, Priority priority)
    {
        // DEBUG messages go through logDebugMessage() and are written only when debug logging is
        // enabled. Other priorities are always passed to the logger.
        if (priority.equals(Priority.DEBUG))
        {
            this.logDebugMessage(msg, th);
        }
        else
        {
            m_logger.log(priority, msg, th);
        }
    }

    protected void logDebugMessage(String msg, Throwable th)
    {
        if (m_logger.isDebugEnabled())
        {
            m_logger.log(Priority.DEBUG, msg, th);
        }
    }


}
