package oracle.sysman.db.ob;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.ob.DuplicationObject;
import oracle.sysman.emo.ob.MediafamilyObject;
import oracle.sysman.emo.ob.RotationObject;
import oracle.sysman.emo.util.EMLogger;

public class ObController extends PageHandler
{
  protected String onCreateMediaFamily(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    pageInfo.getServletContext();
    String event = request.getParameter("event");
    ObBean obBean = (ObBean)getBean(pageInfo);
    MediafamilyObject mfo = new MediafamilyObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
    
    RotationObject rot = new RotationObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
    
    DuplicationObject dup = new DuplicationObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
    
    

    ArrayList lTmp = mfo.getObMFNames();
    String[] aTmp = new String[lTmp.size()];
    for (int i = 0; i < lTmp.size(); i++)
      aTmp[i] = ((String)lTmp.get(i));
    obBean.setObAdminHosts(aTmp);


    ArrayList lList = dup.getDuplicationNames();
    String[] sList = new String[lList.size() + 1];
    sList[0] = "none";
    if ((lList != null) && (lList.size() > 0)) {
      for (int j = 0; j < lList.size(); j++)
        sList[(j + 1)] = ((String)lList.get(j));
    }
    obBean.getMediafamilyBean().setDupList(sList);

    lList = rot.getRotationNames();
    sList = new String[lList.size() + 1];
    sList[0] = "none";
    if ((lList != null) && (lList.size() > 0)) {
      for (int j = 0; j < lList.size(); j++)
        sList[(j + 1)] = ((String)lList.get(j));
    }
    obBean.getMediafamilyBean().setRotList(sList);

    if (event.equals("editMediafamily"))
    {
      MediafamilyDS ds = null;
      String oc = null;

      obBean.setOldEvent("edit");
      obBean.setText(obBundle.getString("EDIT_MEDIA_FAMILY"));
      obBean.setHeading(obBundle.getString("HEADING_EMF"));
      obBean.getMediafamilyBean().setXt(null);
      obBean.getMediafamilyBean().setCxt("days");
      obBean.getMediafamilyBean().setRt("content");
      obBean.getMediafamilyBean().setRtv(null);
      obBean.getMediafamilyBean().setRtu("days");
      obBean.getMediafamilyBean().setComment(null);

      if ((request.getParameter("mediafamilyName") != null) && (request.getParameter("mediafamilyName").length() > 0)) {
        oc = request.getParameter("mediafamilyName");

        if (request.getParameter("rowIndex") != null) {
          Integer tmpI = new Integer(request.getParameter("rowIndex"));
          obBean.getMediafamilyBean().setSelectedMF(tmpI);
        }
      }
      else
      {
        try {
          ds = (MediafamilyDS)getMediafamilyDataSourceBean(pageInfo);
          ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath());
          oc = ds.getSelectedElements(pageInfo, "mediafamilyUI");
        }
        catch (Exception e) {
          e.printStackTrace();
        }

        obBean.getMediafamilyBean().setSelectedMF(ds.getSelectedMF());
      }

      if ((oc == null) || (oc.length() == 0)) {
        Hashtable errors = new Hashtable();
        errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText", obBundle.getString("ERR_SELECT_MF"));
        request.setAttribute("errors", errors);
        return getMediaFamilyPage(pageInfo);
      }

      if (oc.equals("RMAN-DEFAULT")) {
        Hashtable errors = new Hashtable();
        errors.put("titleText", obBundle.getString("ERROR"));
        errors.put("mainText", obBundle.getString("ERR_DEFAULT_MF"));
        request.setAttribute("errors", errors);
        return getMediaFamilyPage(pageInfo);
      }

      ArrayList commandOutput = mfo.getObMF(oc);
      obBean.getMediafamilyBean().setMfn(oc);
      obBean.getMediafamilyBean().setAppend("yes");

      // Each output line has the form "name: value"
      for (int i = 0; i < commandOutput.size(); i++) {
        String sTmp = (String)commandOutput.get(i);

        if ((sTmp != null) && (sTmp != "")) {
          String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
          String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();

          if (sName.equals("Volume ID used"))
          {
            if (sValue.equals("unique to this media family"))
              obBean.getMediafamilyBean().setMfvu("unique");
            else if (sValue.equals("system default"))
              obBean.getMediafamilyBean().setMfvu("system");
            else if (sValue.indexOf("same as for media family") != -1) {
              String mfName = sValue.substring("same as for media family".length() + 1);
              obBean.getMediafamilyBean().setMfvu("same");
              obBean.getMediafamilyBean().setMfSame(mfName);
            } else {
              if (sValue.indexOf("from file") == -1)
                continue;
              String fromFile = sValue.substring(sValue.indexOf('"') + 1, sValue.lastIndexOf('"')).trim();

              if ((fromFile == null) || (fromFile.length() <= 0))
                continue;
              obBean.getMediafamilyBean().setMfvu("file");
              obBean.getMediafamilyBean().setMfFilename(fromFile);
            }
          }
          else if ((sName.equals("Rotation policy")) && (sValue.length() > 0)) {
            obBean.getMediafamilyBean().setRot(sValue);
          } else if ((sName.equals("Duplication policy")) && (sValue.length() > 0)) {
            obBean.getMediafamilyBean().setDup(sValue);
          } else if ((sName.equals("Appendable")) && (sValue.length() > 0)) {
            obBean.getMediafamilyBean().setAppend(sValue);
          } else if ((sName.equals("Write window")) && (sValue.length() > 0)) {
            String ww_value = "";
            String ww_units = "";

            if (sValue.equals("forever"))
            {
              ww_units = "forever";
            } else {
              ww_value = sValue.substring(0, sValue.indexOf(' ')).trim();
              ww_units = sValue.substring(sValue.indexOf(' ') + 1).trim();
            }

            obBean.getMediafamilyBean().setXt(ww_value);
            obBean.getMediafamilyBean().setCxt(ww_units);
          } else if (sName.equals("Keep volume set")) {
            if (sValue.equals("content manages reuse")) {
              obBean.getMediafamilyBean().setRt("content");
            } else {
              String kvs_value = "";
              String kvs_units = "";

              obBean.getMediafamilyBean().setRt("rt");

              if (sValue.equals("forever"))
              {
                kvs_units = "forever";
              } else {
                kvs_value = sValue.substring(0, sValue.indexOf(' ')).trim();
                kvs_units = sValue.substring(sValue.indexOf(' ') + 1).trim();
              }
              obBean.getMediafamilyBean().setRtv(kvs_value);
              obBean.getMediafamilyBean().setRtu(kvs_units);
            }

          }
          else if (sName.equals("Comment")) {
            if (obBean.getComment() != null)
              obBean.getMediafamilyBean().setComment(obBean.getComment() + sValue);
            else {
              obBean.getMediafamilyBean().setComment(sValue);
            }
          }
        } 
      }
    }
    else

    {
      obBean.getMediafamilyBean().setMfn(null);
      obBean.getMediafamilyBean().setMfvu("unique");
      obBean.getMediafamilyBean().setMfSame(null);
      obBean.getMediafamilyBean().setMfSame(null);
      obBean.getMediafamilyBean().setXt(null);
      obBean.getMediafamilyBean().setCxt("days");
      obBean.getMediafamilyBean().setRt("content");
      obBean.getMediafamilyBean().setRtv(null);
      obBean.getMediafamilyBean().setRtu("days");
      obBean.getMediafamilyBean().setComment(null);
      obBean.getMediafamilyBean().setAppend("yes");
      obBean.getMediafamilyBean().setText(obBundle.getString("CREATE_MEDIA_FAMILY"));

      obBean.getMediafamilyBean().setRot(null);
      obBean.getMediafamilyBean().setDup(null);
      obBean.setOldEvent("add");
      obBean.setOptype("createMF");
      obBean.getMediafamilyBean().setHeading(obBundle.getString("HEADING_CMF"));
    }

    obBean.setOptype(event);
    setCachedObject(pageInfo, "obBean", obBean);

    if (mfo.getErrors().size() > 0)
      request.setAttribute("errors", mfo.getErrors());
    if (mfo.getWarnings().size() > 0)
      request.setAttribute("warnings", mfo.getWarnings());
    if (mfo.getInfo().size() > 0) {
      request.setAttribute("info", mfo.getInfo());
    }

    return "database/ob/obCreateMediafamily.jsp";
  }

  public String getConfirmRemoveMediafamilyPage(PageInfo pageInfo) {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    MediafamilyDS ds = null;
    String confirmMsg = null;
    String oc = null;
    ObBean obBean = (ObBean)getBean(pageInfo);

    try {
      ds = (MediafamilyDS)getMediafamilyDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath());
      oc = ds.getSelectedElements(pageInfo, "mediafamilyUI");
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    if (ds != null) {
      Object[] args = new Object[1];
      args[0] = oc;
      confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_RMMF"), args);
      obBean.setActionObject(oc);
      obBean.getMediafamilyBean().setSelectedMF(ds.getSelectedMF());
      obBean.setConfirmAction("removeMediafamily");
      obBean.setBaseAction("confMediafamily");
      obBean.setConfirmMsg(confirmMsg);
      setCachedObject(pageInfo, "obBean", obBean);
      obBean.getMediafamilyBean().setSelectedMF(0);
      return "database/ob/obConfirm.jsp";
    }
    Hashtable errors = new Hashtable();
    errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
    errors.put("mainText", obBundle.getString("ERR_SELECT_MF"));
    request.setAttribute("errors", errors);
    return getMediaFamilyPage(pageInfo);
  }

  protected String onRemoveMediaFamily(PageInfo pageInfo)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String oc = request.getParameter("oaction");
    ObBean obBean = (ObBean)getBean(pageInfo);
    MediafamilyObject mediafamilyObject = new MediafamilyObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));

    mediafamilyObject.removeMF(oc);

    request.setAttribute("mediafamilyDataSourceBean", null);
    setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
    obBean.getMediafamilyBean().setMediafamilyDataSource(null);
    obBean.setCountMF(null);

    if (mediafamilyObject.getErrors().size() == 0) {
      Object[] args = new Object[1];
      args[0] = oc;
      String msg = MessageFormat.format(obBundle.getString("MF_REMOVED"), args);
      errors = new Hashtable();
      errors.put("titleText", obBundle.getString("SUCCESS"));
      errors.put("mainText", msg);
      request.setAttribute("info", errors);
    } else {
      request.setAttribute("errors", mediafamilyObject.getErrors());
    }
    request.setAttribute("warnings", mediafamilyObject.getWarnings());
    populateMediafamilyDataSourceBean(pageInfo);
    return getMediaFamilyPage(pageInfo);
  }

  protected String onSubmitMediaFamily(PageInfo pageInfo)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    
    Hashtable errors = onSubmitForm(pageInfo);
    String other = null;
    String writeWindow = null;
    String keepVolumeSet = null;
    String comment = request.getParameter("comment");
    String oldEvent = request.getParameter("pageOp");
    
    String volID = "unique";
    ObBean obBean = (ObBean)getBean(pageInfo);

    MediafamilyObject mediafamilyObject = new MediafamilyObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
    
    String ww_unit = request.getParameter("cxt");
    String ww_num = request.getParameter("xt");


    if ((ww_unit != null) && (ww_unit.equals("forever")))
      writeWindow = "forever";
    else if ((ww_unit != null) && (ww_num != null) && (ww_num.length() > 0)) {
      writeWindow = request.getParameter("xt") + ww_unit;
    }
    String kvs = request.getParameter("mfkvs");

    if ((kvs != null) && (kvs.equals("rt"))) {
      String kvs_unit = request.getParameter("ccnt");
      String kvs_num = request.getParameter("cnt");

      if (kvs_unit.equals("forever"))
        keepVolumeSet = "forever";
      else if ((kvs_num != null) && (kvs_num.length() > 0))
        keepVolumeSet = request.getParameter("cnt") + kvs_unit;
    }
    else if ((kvs != null) && (kvs.equals("content"))) {
      keepVolumeSet = "content";
    }
    String mfn = "";
    if (oldEvent != null && oldEvent.equals("edit")){
    	mfn = request.getParameter("newmfn");
    }
    else {
    	mfn = request.getParameter("mfn");
    }
    

    if (comment == null){
    	comment = "";
    }

    mediafamilyObject.createMF(oldEvent, ObUtil.removeChar(mfn, '"'), volID, other, writeWindow, keepVolumeSet, request.getParameter("rot"), request.getParameter("dup"), request.getParameter("append"), comment.replace('\n', ' '));

    request.setAttribute("mediafamilyDataSourceBean", null);
    setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
    obBean.getMediafamilyBean().setMediafamilyDataSource(null);
    obBean.getMediafamilyBean().setRot(null);
    obBean.getMediafamilyBean().setDup(null);
    obBean.setCountMF(null);
    populateMediafamilyDataSourceBean(pageInfo);
    if (mediafamilyObject.getErrors().size() == 0) {
      Object[] args = new Object[1];
      args[0] = mfn;
      String opType = request.getParameter("oldEvent");
      String msg;
      if ((opType != null) && (opType.equals("createMF")))
        msg = MessageFormat.format(obBundle.getString("MF_ADDED"), args);
      else {
        msg = MessageFormat.format(obBundle.getString("MF_UPDATED"), args);
      }
      errors.put("titleText", obBundle.getString("SUCCESS"));
      errors.put("mainText", msg);
      request.setAttribute("info", errors);
    } else {
      request.setAttribute("errors", mediafamilyObject.getErrors());
    }
    request.setAttribute("warnings", mediafamilyObject.getWarnings());
    return getMediaFamilyPage(pageInfo);
  }

  protected Object getMediafamilyDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Object bean = getCachedObject(pageInfo, "mediafamilyDataSourceBean");
    MediafamilyDS ds = (MediafamilyDS)bean;

    if (bean == null) {
      ObBean obj = (ObBean)getBean(pageInfo);
      ds = obj.getMediafamilyBean().getMediafamilyDataSource(request);
    }
    request.setAttribute("mediafamilyDataSourceBean", ds);
    setCachedObject(pageInfo, "mediafamilyDataSourceBean", ds);
    return ds;
  }

  protected void populateMediafamilyDataSourceBean(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    ObBean obBean = (ObBean)getBean(pageInfo);
    try
    {
      MediafamilyDS ds = (MediafamilyDS)getMediafamilyDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath());
      if ((event == null) || (!event.equals("goto")))
      {
        ds.getMediafamilyUI().setIndexOfFirstVisibleRow(0);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public String getRemoveLocationPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "getLocationsPage");
    
    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obLocations");
    return getConfirmRemoveLocationPage(pageInfo);
  }

  public String getLocationsPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "getLocationsPage");
    
    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obLocations");
    return onLocation(pageInfo);
  }

  public String getCreateLocationPage(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_osb_location_settings");
    
    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obCreateLocation");
    return onCreateLocation(pageInfo);
  }

  public String getSubmitLocationPage(PageInfo pageInfo) {
    pageInfo.getServletRequest();
    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obLocations");
    return onSubmitLocation(pageInfo);
  }

  protected String onLocation(PageInfo pageInfo) {
    onSubmitForm(pageInfo);
    
    HttpServletRequest request = pageInfo.getServletRequest();

    ObBean obBean = (ObBean)getBean(pageInfo);

    String refresh = request.getParameter("refreshButton");
    if ((refresh != null) && (request.getParameter("refreshButton").equals("yes"))) {
      request.setAttribute("locationDataSourceBean", null);
      setCachedObject(pageInfo, "locationDataSourceBean", null);
      obBean.getLocationBean().setLocationDataSource(null);
    }

    populateLocationDataSourceBean(pageInfo);
    return "database/ob/obLocations.jsp";
  }

}
