package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.osm.FileAttributes;
import oracle.sysman.emo.adm.osm.FilesInitializer;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * The properties page of one ASM file (database/osm/asmFiles), linked from the datafile page and
 * the tablespace page's data files for a data file on ASM: fileProp reads the file of the link's
 * disk group ("oname"), file number ("fileNum"), name ("mname") and type ("otype") from the ASM
 * instance (FilesInitializer) and shows its attributes ("fileProp"); a file the instance does not
 * know shows the page's error. Cancel returns to the link's cancelURL (OsmController).
 */
public class AsmFilesController extends OsmController implements OsmConst, JspConstants
{
  private static final String BEAN = "fileAttributes";
  private static final String FILE_PROP_PAGE = "/database/osm/fileProp";

  protected Object getBean(PageInfo pageInfo)
  {
    return getCachedObject(pageInfo, BEAN);
  }

  /** The link's file, read from the ASM instance; null with the page's error when it cannot be read. */
  protected FileAttributes getNewBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    FileAttributes attr = new FileAttributes();
    attr.name = request.getParameter("oname");
    attr.fileNum = request.getParameter("fileNum");
    attr.fileName = request.getParameter("mname");
    attr.type = request.getParameter("otype");
    try
    {
      FilesInitializer init = FilesInitializer.getInstance();
      init.setLocale(NLSUtil.getClientLocale(request));
      init.initialize(attr, getOSMConnection(pageInfo));
      return attr;
    }
    catch (AdminObjectException e)
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", rb.getString("FAILED_TO_INITIALIZE") + e.getMessage());
      request.setAttribute("errors", errors);
      return null;
    }
  }

  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    removeCachedObject(pageInfo, BEAN);
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if ("fileProp".equals(event))
    {
      resetBean(pageInfo);
      FileAttributes attr = getNewBean(pageInfo);
      if (attr != null)
        setCachedObject(pageInfo, BEAN, attr);
    }
    return FILE_PROP_PAGE;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("cancelURL", request.getParameter("cancelURL"));
    FileAttributes attr = (FileAttributes)getBean(pageInfo);
    if (attr == null)
      return;
    // the file's attributes under their names, as the initializer filled them
    DictionaryData fileProp = new DictionaryData();
    Field[] fields = FileAttributes.class.getFields();
    for (int i = 0; i < fields.length; i++)
    {
      try
      {
        fileProp.put(fields[i].getName(), fields[i].get(attr));
      }
      catch (IllegalAccessException e)
      {
      }
    }
    request.setAttribute("fileProp", fileProp);
  }

  /** No navigation path, as the disk group's file properties page has none. */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    return null;
  }

  /** The ASM instance's version, as read with the file. */
  protected boolean isVersionGte11g(PageInfo pageInfo)
  {
    FileAttributes attr = (FileAttributes)getBean(pageInfo);
    return attr != null && VersionUtil.compareVersion(attr.asmVersion, "11.1.0.0") >= 0;
  }

  protected boolean isVersionGte11gTB(PageInfo pageInfo)
  {
    FileAttributes attr = (FileAttributes)getBean(pageInfo);
    return attr != null && VersionUtil.compareVersion(attr.asmVersion, "11.2.0.0") >= 0;
  }
}
