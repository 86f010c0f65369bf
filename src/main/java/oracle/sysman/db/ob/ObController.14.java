package oracle.sysman.db.ob;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.DuplicationItem;
import oracle.sysman.emo.ob.DuplicationObject;
import oracle.sysman.emo.ob.MediafamilyObject;
import oracle.sysman.emo.ob.OBUtil;
import oracle.sysman.emo.ob.RuleItem;
import oracle.sysman.emo.util.EMLogger;

/**
 * Page handler for duplication policies and rotation rules. Data sources are kept both as request
 * attributes for the JSPs and in the page cache for later requests. Each handler re-caches obBean
 * after changing it.
 */
public class ObController extends PageHandler {

  /**
   * Validates the retention fields, builds a RuleItem from the request and adds it to the cached
   * rule data source. It then redisplays the rule page. Problems are reported through the "errors"
   * request attribute.
   */
  protected String onSubmitRule(PageInfo pageInfo)
    {

         ResourceBundle obBundle = updateResourceBundle( pageInfo );
         HttpServletRequest request = pageInfo.getServletRequest();

         Hashtable errors = onSubmitForm(pageInfo);
         request.getParameter("pageOp");
         ObBean obBean = (ObBean)getBean(pageInfo) ;
         RuleDS ds = null;
         try {
             ds = (RuleDS)getRuleDataSourceBean( pageInfo );
         }
         catch ( Exception e ) {
             e.printStackTrace();
         }


         // ds is null when the lookup threw or found nothing. The null is still written to the
         // cache below, so the next getRuleDataSourceBean call rebuilds the source from the
         // rotation bean.
         if ( ds == null) {

            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText" , obBundle.getString("ERR_SELECT_RULE"));
            request.setAttribute("errors", errors);
         }
         else {


            // A numeric rtvalue is required only when it is sent and the unit is neither
            // "disabled" nor "forever". Those two units carry no number.
            if (request.getParameter("rtvalue") != null &&
                  !(request.getParameter("rtunit").equals("disabled")) &&
                  !(request.getParameter("rtunit").equals("forever")) &&
                  !(ObUtil.valiatedInteger(request.getParameter("rtvalue")))

               ) {
                 errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                 errors.put("mainText" , obBundle.getString("INTEGER_INPUT_EXPECTED"));
                 request.setAttribute("errors", errors);
                 return onNavRule(pageInfo);
            }

            StringBuffer dur = new StringBuffer();
            RuleItem item = new RuleItem();

            // "disabled" and "forever" are stored as the bare word with no units. Any other unit
            // is joined to the value with one space, so rtvalue "3" and rtunit "weeks" give "3
            // weeks".
            if (request.getParameter("rtunit") != null && (request.getParameter("rtunit").equals("disabled") ||
                  request.getParameter("rtunit").equals("forever") )) {
               dur.append(request.getParameter("rtunit"));
               item.setUtype(request.getParameter("rtunit"));
               item.setUnits(null);
            }
            else {
               dur.append(request.getParameter("rtvalue"));
               dur.append(' ');
               dur.append(request.getParameter("rtunit"));
               item.setUtype(request.getParameter("rtunit"));
               item.setUnits(request.getParameter("rtvalue"));
            }

            item.setDuration(dur.toString());
            item.setEvent(request.getParameter("eventType"));
            item.setLocation(request.getParameter("location"));

            // With no position parameter, i becomes 1, but setPosition is not called, so the item
            // keeps its own default.
            Integer i = null;
            if (request.getParameter("position") == null)
              i = new Integer(1);
            else
             {
               // The localized LAST label maps to position -1. Any other value must parse as an
               // integer.
               if (obBundle.getString("LAST").equals((String)request.getParameter("position")))
                 {
                   item.setPosition(-1);
                 }
               else {
              i = new Integer(request.getParameter("position"));
              item.setPosition(i);
              }
            }
            item.setOrigin("false");

            ds.addRule(item);

         }

         // Store updated rule data source to the cache.
         request.setAttribute("ruleDataSourceBean", ds);
         setCachedObject(pageInfo, "ruleDataSourceBean", ds);

        return onNavRule(pageInfo);
  }

  /**
   * Returns the cached rule data source, building it from the rotation bean on first use. It is
   * re-stored in the request and the cache on every call, so the JSP always finds the attribute.
   */
  protected Object getRuleDataSourceBean(PageInfo pageInfo) {
      HttpServletRequest request = pageInfo.getServletRequest();
      Object bean = this.getCachedObject(pageInfo, "ruleDataSourceBean");
      RuleDS ds = (RuleDS)bean;
      if ( bean == null ) {
         ObBean obj = (ObBean)getBean(pageInfo);
         ds = obj.getRotationBean().getRuleDataSource( request );
      }
      request.setAttribute("ruleDataSourceBean", ds);
      setCachedObject ( pageInfo, "ruleDataSourceBean", ds ) ;
      return ds;
  }


  /**
   * Same lookup-or-build pattern as getRuleDataSourceBean, for the rotation data source.
   */
  protected Object getRotationDataSourceBean(PageInfo pageInfo) {
      HttpServletRequest request = pageInfo.getServletRequest();
      Object bean = this.getCachedObject(pageInfo, "rotationDataSourceBean");
      RotationDS ds = (RotationDS)bean;
      if ( bean == null ) {
         ObBean obj = (ObBean)getBean(pageInfo);
         ds = obj.getRotationBean().getRotationDataSource( request );
      }
      request.setAttribute("rotationDataSourceBean", ds);
      setCachedObject ( pageInfo, "rotationDataSourceBean", ds ) ;
      return ds;
  }


  /**
   * Reloads the rotation data source using the repository connection, the admin host OS login and
   * the OSB credentials. It then publishes the source to the request, the cache and the rotation
   * bean. Any exception is printed and skips the publishing.
   */
  protected void populateRotationDataSourceBean(PageInfo pageInfo) {
      HttpServletRequest request = pageInfo.getServletRequest();
      String event = (String)request.getParameter("event");

      ObBean obBean = (ObBean)getBean(pageInfo);

      try {
         RotationDS ds = (RotationDS)getRotationDataSourceBean( pageInfo );
          ds.populate( obBean.getRepConn(),
                       obBean.getAdminHost(),
                       obBean.getAdminHostOSUser(),
                       obBean.getAdminHostOSPass(),
                       getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                       getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                       obBean.getRealPath());

         if (event == null || !event.equals("goto")) // Reset to the first row unless going to a particular row
            ds.getRotationUI().setIndexOfFirstVisibleRow(0);

         request.setAttribute( "rotationDataSourceBean", ds );
        setCachedObject ( pageInfo, "rotationDataSourceBean", ds ) ;

        // The rotation bean keeps its own reference and the media family names, so both are
        // refreshed from the newly populated source.
        obBean.getRotationBean().setRotationDataSource(ds);
        obBean.getRotationBean().setMfList(ds.getMfNames());
        setCachedObject( pageInfo, "obBean", obBean );


      }
      catch ( Exception e ) {
          e.printStackTrace();
      }

    }



    /**
     * Removal is not done here. The current page is set and the user is sent to the confirmation
     * step.
     */
    public String getRemoveDuplicationPage(PageInfo pageInfo) {

      HttpServletRequest request = pageInfo.getServletRequest();
      Help.setHelpTopic(request, "oembkup_cs_osb_duplication_policy_page");

      /* Ask for confirmation before removing the selected duplication */
      ObBean obBean = (ObBean)getBean(pageInfo);
      obBean.setCurrentPage("obDuplications");
      return getConfirmRemoveDuplicationPage(pageInfo);

    }


    public String getDuplicationsPage(PageInfo pageInfo) {

      HttpServletRequest request = pageInfo.getServletRequest();
      Help.setHelpTopic(request, "oembkup_cs_osb_duplication_policy_page");

      ObBean obBean = (ObBean)getBean(pageInfo);
      obBean.setCurrentPage("obDuplications");
      return onDuplication(pageInfo);

    }



    public String getCreateDuplicationPage(PageInfo pageInfo) {

      HttpServletRequest request = pageInfo.getServletRequest();
      Help.setHelpTopic(request, "oembkup_cs_osb_add_volume_duplication_policy_page");

      ObBean obBean = (ObBean)getBean(pageInfo);
      obBean.setCurrentPage("obCreateDuplication");
      return onCreateDuplication(pageInfo);

    }

    public String getEditDuplicationPage(PageInfo pageInfo) {

      HttpServletRequest request = pageInfo.getServletRequest();
      Help.setHelpTopic(request, "oembkup_cs_osb_edit_duplication_policy_page");

      ObBean obBean = (ObBean)getBean(pageInfo);
      obBean.setCurrentPage("obCreateDuplication");
      return onEditDuplication(pageInfo);

    }


    public String getSubmitDuplicationPage(PageInfo pageInfo) {

      pageInfo.getServletRequest();
      ObBean obBean = (ObBean)getBean(pageInfo);
      obBean.setCurrentPage("obDuplications");

      return onSubmitDuplication(pageInfo);

    }



  /**
   * A "sort" event renders straight from what is already cached, without repopulating.
   */
  protected String onDuplication( PageInfo pageInfo ) {

    onSubmitForm(pageInfo);
    updateResourceBundle( pageInfo );
    HttpServletRequest request = pageInfo.getServletRequest();

    ObBean obBean = (ObBean)getBean(pageInfo);
    String event = (String)request.getParameter("event");

    if (event != null && event.equals("sort")) {
            return "database/ob/obDuplications.jsp";
    }

    // Only "yes" clears the duplication and rule data sources from the request, the cache and the
    // duplication bean before populateDuplicationDataSourceBean runs.
    String refresh = (String)request.getParameter("refreshButton");
    if (refresh != null)
       if (request.getParameter("refreshButton").equals("yes")) {
          request.setAttribute("duplicationDataSourceBean", null);
          setCachedObject(pageInfo, "duplicationDataSourceBean", null);
          obBean.getDuplicationBean().setDuplicationDataSource(null);

          request.setAttribute("dupruleDataSourceBean", null);
          setCachedObject(pageInfo,"dupruleDataSourceBean", null);

       }

    populateDuplicationDataSourceBean(pageInfo);
    return "database/ob/obDuplications.jsp";
  }


  /**
   * Cancel discards the in-progress duplication and rule sources, then shows the list again.
   */
  protected String onCancelDuplication(PageInfo pageInfo) {

    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    updateResourceBundle( pageInfo );
    ObBean obBean = (ObBean)getBean(pageInfo);

    request.setAttribute("duplicationDataSourceBean", null);
    request.setAttribute("dupruleDataSourceBean", null);
    setCachedObject(pageInfo, "duplicationDataSourceBean", null);
    setCachedObject(pageInfo,"dupruleDataSourceBean", null);
    obBean.getDuplicationBean().setDuplicationDataSource(null);
    setCachedObject(pageInfo, "obBean", obBean);
    return getDuplicationsPage(pageInfo);
  }






    /**
     * Only the "editDuplication" event loads the selected duplication. Any other event, such as a
     * return from the rule page through onNavDupRule, redisplays the edit page with what obBean
     * already holds. The event parameter must be present.
     */
    protected String onEditDuplication(PageInfo pageInfo ) {

    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle( pageInfo );
    HttpServletRequest request = pageInfo.getServletRequest();
    pageInfo.getServletContext();

    String event = (String)request.getParameter("event");


    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setOldEvent("edit");
    obBean.setText(obBundle.getString("EDIT_DUPLICATION"));

    if (event.equals("editDuplication")) {
      obBean.getDuplicationBean().setDuplication(null);
      DuplicationDS ds = null;
      String oc = null;

      new DuplicationObject(obBean.getRepConn(),
                   obBundle,                          // ResourceBundle
                   obBean.getAdminHost(),
                   obBean.getAdminHostOSUser(),
                   obBean.getAdminHostOSPass(),
                   getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                   getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                   obBean.getRealPath(),
                   new EMLogger("em.ob"));


      obBean.setText(obBundle.getString("EDIT_DUPLICATION"));
      obBean.setHeading(obBundle.getString("EDIT_DUPLICATION"));


      // The duplication to edit comes from duplicationName, with an optional rowIndex, when that
      // parameter is non-empty. Otherwise it is read from the "duplicationUI" table selection.
      if ( (request.getParameter( "duplicationName"))  != null &&
           (request.getParameter( "duplicationName").length() > 0) )
          {
              oc = (String) request.getParameter( "duplicationName");
              if (request.getParameter("rowIndex") != null)
                { Integer tmpI = new Integer(request.getParameter("rowIndex"));
                  obBean.getDuplicationBean().setSelectedDuplication(tmpI.intValue());
                }

           try {
               ds = (DuplicationDS)getDuplicationDataSourceBean( pageInfo );
               ds.populate( obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
                            getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                            getOSBPassword(pageInfo,obBean.getOsbCredsBean()), obBean.getRealPath() );

            obBean.getDuplicationBean().setDuplicationItem(ds.getItemFromName(oc) );

           }
           catch ( Exception e ) {
               e.printStackTrace();
           }
          }
       else {
           try {
               ds = (DuplicationDS)getDuplicationDataSourceBean( pageInfo );
               ds.populate( obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
                                     getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                                     getOSBPassword(pageInfo,obBean.getOsbCredsBean()), obBean.getRealPath());
               oc = ds.getSelectedElements(pageInfo, "duplicationUI");
            }
              catch ( Exception e ) {
                  e.printStackTrace();
              }

	   obBean.getDuplicationBean().setSelectedDuplication(ds.getSelectedDuplication());
	   obBean.getDuplicationBean().setDuplication(oc);
           obBean.getDuplicationBean().setDuplicationItem(ds.getDuplicationItem());

          }

      if (event.equals("editDuplication")) {
            // The rule table on the edit page is built from the rules of the loaded item.
            DupRuleDS rds = new DupRuleDS(obBean.getDuplicationBean().getDuplicationItem().getRules(), obBundle, request);
            request.setAttribute("dupruleDataSourceBean", rds);
            setCachedObject(pageInfo,"dupruleDataSourceBean", rds);
      }

      DeviceObject dev = new DeviceObject(obBean.getRepConn(),
                                         obBundle,
                                         obBean.getAdminHost(),
                                         obBean.getAdminHostOSUser(),
                                         obBean.getAdminHostOSPass(),
                                         getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                                         getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                         obBean.getRealPath(),
                                         new EMLogger("em.ob"));
      // Tape device names are offered for device restrictions. A null list leaves the choice
      // empty.
      Vector vp = new Vector();
      ArrayList ar = dev.getDeviceNames("tape");
      for (int i = 0; ar != null && i < ar.size(); i++)
           vp.addElement((String)ar.get(i));
      obBean.setDevices(vp);
      obBean.getDuplicationBean().setDeviceRestrictions(ds.getDuplicationItem().getDevicePool());

      // The selection is checked only after loading. With nothing selected, the list page is shown
      // again with an error.
      if (oc == null || oc.length() == 0)  {
           Hashtable errors = new Hashtable();
           errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
           errors.put("mainText" , obBundle.getString("ERR_SELECT_DUPLICATION"));
           request.setAttribute("errors", errors);

           return getDuplicationsPage(pageInfo);

      }
      if (!event.equals("editDuplication"))
           obBean.setOldEvent( (String)request.getParameter("event"));
      obBean.getDuplicationBean().setDuplication(oc);
    }
    setCachedObject(pageInfo, "obBean", obBean);
    return "database/ob/obCreateDuplication.jsp";

    }


  /**
   * Only "createDuplication" starts a blank item and an empty rule table. Other events keep the
   * item already in the bean. The device list is reloaded on every call, and the chosen devices
   * are always reset to empty.
   */
  protected String onCreateDuplication(PageInfo pageInfo ) {

    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle( pageInfo );
    HttpServletRequest request = pageInfo.getServletRequest();
    pageInfo.getServletContext();

    String event = (String)request.getParameter("event");
    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setOldEvent("add");
    obBean.setText(obBundle.getString("ADD_DUPLICATION"));


    if (event.equals("createDuplication")) {
      DuplicationItem item = new DuplicationItem();
      item = new DuplicationItem();
      item.setName(null);
      obBean.getDuplicationBean().setDuplication(null);
      obBean.getDuplicationBean().setDuplicationItem( new DuplicationItem() );
      obBean.getDuplicationBean().getDuplicationItem().setComment(null);

      DupRuleDS rds = new DupRuleDS(null, obBundle, request);
      request.setAttribute("dupruleDataSourceBean", rds);
      setCachedObject(pageInfo,"dupruleDataSourceBean", rds);

    }

      DeviceObject dev = new DeviceObject(obBean.getRepConn(),
                                          obBundle,
                                          obBean.getAdminHost(),
                                          obBean.getAdminHostOSUser(),
                                          obBean.getAdminHostOSPass(),
                                          getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                                          getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                          obBean.getRealPath(),
                                          new EMLogger("em.ob"));
      Vector vp = new Vector();
      ArrayList ar = dev.getDeviceNames("tape");
      for (int i = 0; ar != null && i < ar.size(); i++)
           vp.addElement((String)ar.get(i));
      obBean.setDevices(vp);
      vp = new Vector();
      obBean.getDuplicationBean().setDevices(vp);
      // The triggering event is kept as the operation type for the create page.
      obBean.setOptype(event);

    setCachedObject(pageInfo, "obBean", obBean);
    return "database/ob/obCreateDuplication.jsp";
  }


  /**
   * Builds the remove confirmation for the duplication selected in "duplicationUI". The error page
   * is reached only when ds is null. A failure inside populate is printed and still leads to the
   * confirmation page.
   */
  public String getConfirmRemoveDuplicationPage( PageInfo pageInfo ) {

          DuplicationDS ds = null;
          ResourceBundle obBundle = updateResourceBundle( pageInfo );
          HttpServletRequest request = pageInfo.getServletRequest();
          String confirmMsg = null;
          String oc = null;
          ObBean obBean = (ObBean)getBean(pageInfo);

          try {
               ds = (DuplicationDS)getDuplicationDataSourceBean( pageInfo );
               ds.populate( obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
                            getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                            getOSBPassword(pageInfo,obBean.getOsbCredsBean()), obBean.getRealPath() );
               oc = ds.getSelectedElements(pageInfo, "duplicationUI");
            }
           catch ( Exception e ) {
                  e.printStackTrace();
           }

         if (ds != null) {

                  Object[] args = {
                    oc
                  };
                  // The selected name fills the first placeholder of the bundle pattern. A pattern
                  // "Remove {0}?" with oc "d1" gives "Remove d1?".
                  confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_DUPLICATION_REMOVE"), args);
             obBean.setActionObject(oc);
             obBean.getDuplicationBean().setSelectedDuplication(ds.getSelectedDuplication());

             // These two values tell obConfirm.jsp what to run on confirmation and where to go
             // back.
             obBean.setConfirmAction("removeDuplication");
             obBean.setBaseAction("manageDuplications");
             obBean.setConfirmMsg(confirmMsg);
             // The selected index is set from the data source just above and then reset to 0
             // before the confirm page is shown.
             obBean.getDuplicationBean().setSelectedDuplication(0);
             setCachedObject(pageInfo, "obBean", obBean);
             return "database/ob/obConfirm.jsp";
         }

         Hashtable errors = new Hashtable();
         errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
         errors.put("mainText" , obBundle.getString("ERR_SELECT_DUPLICATION"));
         request.setAttribute("errors", errors);

         return getDuplicationsPage(pageInfo);
  }




  /**
   * Re-caches the rule source and returns to the page that opened it. oldEvent is "add" from
   * onCreateDuplication or "edit" from onEditDuplication, and it must be set before this runs.
   */
  protected String onNavDupRule(PageInfo pageInfo) {
    onSubmitForm(pageInfo);
    updateResourceBundle( pageInfo );
    ObBean obBean = (ObBean)getBean(pageInfo);

      DupRuleDS ds = null;

      HttpServletRequest request = pageInfo.getServletRequest();

      try {
         ds = (DupRuleDS)getDupRuleDataSourceBean( pageInfo );
      }
      catch ( Exception e ) {
         e.printStackTrace();
      }

    if (ds != null) {
         request.setAttribute("dupruleDataSourceBean", ds);
         setCachedObject(pageInfo,"dupruleDataSourceBean", ds);
         setCachedObject(pageInfo, "obBean", obBean);
    }

    if ((obBean.getOldEvent()).equals("add")) {
      return getCreateDuplicationPage(pageInfo);
    }
    else {
      return getEditDuplicationPage(pageInfo);
    }
  }



  /**
   * Copies the duplication form fields into the bean before moving to the rule page, so they are
   * still there when onNavDupRule returns to the create or edit page.
   */
  protected String onAddDupRule(PageInfo pageInfo ) {

          onSubmitForm(pageInfo);
          ResourceBundle obBundle = updateResourceBundle( pageInfo );


          ObBean obBean    = (ObBean)getBean(pageInfo);
          HttpServletRequest request = pageInfo.getServletRequest();
          obBean.setCurrentPage("obCreateDuplicationRule");
          Help.setHelpTopic(request, "oembkup_cs_osb_duplication_rule_settings_page");


          DupRuleDS ds = null;


          // The rule page may be reached before create or edit has set up an item, so one is made
          // here.
          if (obBean.getDuplicationBean().getDuplicationItem() == null)
             obBean.getDuplicationBean().setDuplicationItem(new DuplicationItem());

          if (request.getParameter("duplication") != null)
	      obBean.getDuplicationBean().setDuplication(request.getParameter("duplication"));

	  // The name is set even when the parameter is absent, which clears it. setDuplication above
	  // changes only when the parameter is present.
	  obBean.getDuplicationBean().getDuplicationItem().setName(request.getParameter("duplication"));

	  obBean.getDuplicationBean().getDuplicationItem().setComment(request.getParameter("comment"));
	  obBean.getDuplicationBean().getDuplicationItem().setTriggerEvent(request.getParameter("eventType"));
	  obBean.getDuplicationBean().getDuplicationItem().setTriggerUnits(request.getParameter("triggerUnits"));
	  obBean.getDuplicationBean().getDuplicationItem().setTriggerType(request.getParameter("triggerType"));
	  // The selected drives arrive as one ";"-separated string, so "d1;d2" becomes two
	  // restrictions. A missing parameter clears the restrictions.
	  String selectedDrives = (String)request.getParameter("resdev:trailing:items");
	  if (selectedDrives != null)
             obBean.getDuplicationBean().setDeviceRestrictions(OBUtil.explode(";", selectedDrives));
	  else obBean.getDuplicationBean().setDeviceRestrictions(null);

	  // This is a checkbox: only "on" enables migrate, and absence means false.
	  if (request.getParameter("migrate") != null &&  request.getParameter("migrate").equals("on")) {
	      obBean.getDuplicationBean().getDuplicationItem().setMigrate(true);
	  }
	  else obBean.getDuplicationBean().getDuplicationItem().setMigrate(false);

          try {
                  ds = (DupRuleDS)getDupRuleDataSourceBean( pageInfo );
          }
          catch ( Exception e ) {
                  e.printStackTrace();
          }


          MediafamilyObject loc = new MediafamilyObject(obBean.getRepConn(),
                                     obBundle,
                                     obBean.getAdminHost(),
                                     obBean.getAdminHostOSUser(),
                                     obBean.getAdminHostOSPass(),
                                     getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                                     getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                     obBean.getRealPath(),
                                     new EMLogger("em.ob"));
          Vector vp = new Vector();
          // The media family names fill the choices on the rule page. A null list yields an empty
          // choice.
          ArrayList ar = loc.getObMFNames();
          for (int i = 0; ar != null && i < ar.size(); i++)
             vp.addElement((String)ar.get(i));

          obBean.setMediafamilies(vp);
          request.setAttribute("dupruleDataSourceBean", ds);
          setCachedObject(pageInfo,"dupruleDataSourceBean", ds);
          setCachedObject(pageInfo, "obBean", obBean);
          return "database/ob/obCreateDuplicationRule.jsp";
  }



}
