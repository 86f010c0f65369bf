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
import oracle.sysman.emo.ob.LocationObject;
import oracle.sysman.emo.ob.MediafamilyObject;
import oracle.sysman.emo.ob.RotationItem;
import oracle.sysman.emo.ob.RotationObject;
import oracle.sysman.emo.ob.RuleItem;
import oracle.sysman.emo.util.EMLogger;


public class ObController extends  PageHandler 
{

	protected String onEditRotation(PageInfo pageInfo)
    {
        Hashtable errors = onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        pageInfo.getServletContext();

        String event = request.getParameter("event");
        ObBean obBean = (ObBean)getBean(pageInfo);
        obBean.setOldEvent("edit");
        obBean.setText(obBundle.getString("EDIT_ROTATION"));

        if (event.equals("editRotation"))
        {
            obBean.getRotationBean().setRotation(null);
            RotationDS ds = null;
            String oc = null;
            
            new RotationObject(obBean.getRepConn(), obBundle,
               obBean.getAdminHost(), obBean.getAdminHostOSUser(),
               obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()), 
                          getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                          obBean.getRealPath(),
                          new EMLogger("em.ob"));

            obBean.setText(obBundle.getString("EDIT_ROTATION"));
            obBean.setHeading(obBundle.getString("EDIT_ROTATION"));
            
            // A non-empty "rotationName" parameter selects the rotation by name, with an optional
            // row index. Otherwise the selection is read from the "rotationUI" table.
            if ( (request.getParameter("rotationName") != null) &&
                 (request.getParameter("rotationName").length() > 0) )
            {
                oc = request.getParameter("rotationName");
                if(request.getParameter("rowIndex")!=null)
                {
                    // "rowIndex" must be a decimal integer string. This parse is outside the try
                    // block.
                    Integer tmpI = new Integer(request.getParameter("rowIndex"));
                    obBean.getRotationBean().setSelectedRotation(tmpI);
                }
                
                try 
                {
                    ds = (RotationDS)getRotationDataSourceBean(pageInfo);
                    ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
                       obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
                       getOSBUsername(pageInfo,obBean.getOsbCredsBean()), getOSBPassword(pageInfo,obBean.getOsbCredsBean()), 
                                obBean.getRealPath());
                    // The item is looked up by name, so the data source must be populated first.
                    obBean.getRotationBean().setRotationItem(ds.getItemFromName(oc));
                }
                catch (Exception e) { e.printStackTrace(); }
            }
            else
            {
                try 
                {
                    ds = (RotationDS)getRotationDataSourceBean(pageInfo);
                    ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
                       obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
                       getOSBUsername(pageInfo,obBean.getOsbCredsBean()), getOSBPassword(pageInfo,obBean.getOsbCredsBean()), 
                                obBean.getRealPath());
                    oc = ds.getSelectedElements(pageInfo, "rotationUI");
                }
                catch (Exception e) { e.printStackTrace(); }

                obBean.getRotationBean().setSelectedRotation(ds.getSelectedRotation());
                obBean.getRotationBean().setRotationItem(ds.getRotationItem());
            }
            if (event.equals("editRotation"))
            {
                // The rule data source is built from the selected rotation's rules and cached.
                // Later add, remove and navigate rule actions work on this copy rather than
                // reloading it.
                RuleDS rds = new RuleDS(obBean.getRotationBean().getRotationItem().getRules(), obBundle, request);
                request.setAttribute("ruleDataSourceBean", rds);
                setCachedObject(pageInfo, "ruleDataSourceBean", rds);
            }

            // When no rotation was chosen, the error is shown on the rotations page instead of the
            // edit form.
            if ((oc == null) || (oc.length() == 0))
            {
                errors = new Hashtable();
                errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                errors.put("mainText", obBundle.getString("ERR_SELECT_ROTATION"));
                request.setAttribute("errors", errors);
                return getRotationsPage(pageInfo);
            }

            if ( ! event.equals("editRotation")) obBean.setOldEvent(request.getParameter("event"));            
            obBean.getRotationBean().setRotation(oc);
        }
        setCachedObject(pageInfo, "obBean", obBean);
        return "database/ob/obCreateRotation.jsp";
    }
    
    protected String onCreateRotation(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        pageInfo.getServletContext();
        String event = request.getParameter("event");
        ObBean obBean = (ObBean)getBean(pageInfo);
        obBean.setOldEvent("add");
        obBean.setText(obBundle.getString("ADD_ROTATION"));        

        if (event.equals("createRotation"))
        {
            // A new, empty rotation item and an empty rule data source make the create form start
            // blank, even if an edit left values in the bean.
            RotationItem item = new RotationItem();
            item = new RotationItem();
            item.setName(null);
            obBean.getRotationBean().setRotation(null);
            obBean.getRotationBean().setRotationItem(new RotationItem());
            obBean.getRotationBean().getRotationItem().setComment(null);            
            RuleDS rds = new RuleDS(null, obBundle, request);
            request.setAttribute("ruleDataSourceBean", rds);
            setCachedObject(pageInfo, "ruleDataSourceBean", rds);
        }
        // The event name is stored as the operation type on every call, not only for
        // "createRotation".
        obBean.setOptype(event);
        setCachedObject(pageInfo, "obBean", obBean);
        return "database/ob/obCreateRotation.jsp";
    }
    

    public String getConfirmRemoveRotationPage(PageInfo pageInfo)
    {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        RotationDS ds = null;
        String confirmMsg = null;
        String oc = null;

        ObBean obBean = (ObBean)getBean(pageInfo);

        try 
        {
            ds = (RotationDS)getRotationDataSourceBean(pageInfo);
            ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
               obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
               getOSBUsername(pageInfo,obBean.getOsbCredsBean()), getOSBPassword(pageInfo,obBean.getOsbCredsBean()), 
                        obBean.getRealPath());
            oc = ds.getSelectedElements(pageInfo, "rotationUI");
        }
        catch (Exception e) { e.printStackTrace(); }

        // A data source is only missing when fetching or populating it threw. Then the
        // confirmation page is skipped and a selection error is shown instead.
        if (ds != null)
        {
            Object[] args = { oc };
            // The selected rotation name is filled into the bundle's confirmation text through
            // MessageFormat.
            confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_ROTATION_REMOVE"), args);

            obBean.setActionObject(oc);
            obBean.getRotationBean().setSelectedRotation(ds.getSelectedRotation());
            // The confirm page carries "removeRotation" as the action to run and "manageRotations"
            // as the page to return to.
            obBean.setConfirmAction("removeRotation");
            obBean.setBaseAction("manageRotations");
            obBean.setConfirmMsg(confirmMsg); 

            obBean.getRotationBean().setSelectedRotation(0);
            setCachedObject(pageInfo, "obBean", obBean);
            return "database/ob/obConfirm.jsp";
        }
        //No data source, no confirmation page. Put error message on main page.
        Hashtable errors = new Hashtable();
        errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText", obBundle.getString("ERR_SELECT_ROTATION"));
        request.setAttribute("errors", errors);
        return getRotationsPage(pageInfo);

    }


//----------- Rule code
    protected String onNavRule(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        updateResourceBundle(pageInfo);
        ObBean obBean  = (ObBean)getBean(pageInfo);
        RuleDS ds = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        
        try 
        {
            ds = (RuleDS)getRuleDataSourceBean(pageInfo);
        }
        catch (Exception e) { e.printStackTrace(); }
        
        // The rule data source is re-cached only when one exists, so a missing one leaves the
        // cache as it was.
        if (ds != null)
        {
            request.setAttribute("ruleDataSourceBean", ds);
            setCachedObject(pageInfo, "ruleDataSourceBean", ds);
            setCachedObject(pageInfo, "obBean", obBean);
        }
        
        // The "add" or "edit" value was set by onCreateRotation or onEditRotation. It decides
        // which rotation page is shown again after a rule change. Any value other than "add" goes
        // to the edit page.
        if (obBean.getOldEvent().equals("add"))
        {
            return getCreateRotationPage(pageInfo);
        }
        else
        {
            return getEditRotationPage(pageInfo);
        }
    }

    protected String onAddRule(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        ObBean obBean  = (ObBean)getBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
   
        obBean.setCurrentPage("obCreateRule");
        Help.setHelpTopic(request, "oembkup_cs_osb_rule settings_page");

        RuleDS ds = null;

        // The rotation name and comment typed so far are copied into the rotation item. They are
        // then kept when the rule page returns to the rotation form.
        if (obBean.getRotationBean().getRotationItem() == null)
            obBean.getRotationBean().setRotationItem(new RotationItem());
        if (request.getParameter("rotation") != null)
            obBean.getRotationBean().setRotation(request.getParameter("rotation"));
        obBean.getRotationBean().getRotationItem().setName(request.getParameter("rotation"));
        obBean.getRotationBean().getRotationItem().setComment(request.getParameter("comment"));
        
        try 
        {
            ds = (RuleDS)getRuleDataSourceBean(pageInfo);
        }
        catch (Exception e) { e.printStackTrace(); }

        Vector vp = new Vector();
        vp.add("1");

        if (ds != null)
        {
            ArrayList ar = ds.getAllItems();
            // Positions offered for the new rule are "1" up to the current rule count, then LAST.
            // With 3 rules the loop adds "2" and "3", so the list is 1, 2, 3, LAST. With no rules
            // or no data source it is only "1".
            for (int i = 1; ((ar != null) && (i < ar.size())); i++)
            {
               Integer li = new Integer(i + 1);
               vp.add(li.toString());
            }
            obBean.setPosition(vp);
            vp.add(obBundle.getString("LAST"));
        }
        else obBean.setPosition(vp);

        LocationObject loc = new LocationObject(obBean.getRepConn(), obBundle,
                                 obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                                 obBean.getAdminHostOSPass(),
                                 getOSBUsername(pageInfo,obBean.getOsbCredsBean()), 
                                 getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                 obBean.getRealPath(),
                                 new EMLogger("em.ob"));

        vp = new Vector();
        ArrayList ar = loc.getLocationNames();
        // "*" always comes first in the location choices, ahead of the names the location object
        // returns.
        vp.add("*");
        
        for (int i = 0; ((ar != null) && (i < ar.size())); i++)
        {
            vp.add((String)ar.get(i));
        }

        obBean.setLocations(vp);
        request.setAttribute("ruleDataSourceBean", ds);
        setCachedObject(pageInfo, "ruleDataSourceBean", ds);
        setCachedObject(pageInfo, "obBean", obBean);
        return "database/ob/obCreateRule.jsp";
    }
    
    protected String onAssignRotation(PageInfo pageInfo)
    {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ObBean obBean = (ObBean)getBean(pageInfo);
        String rot = null;
        String mf = request.getParameter("mf");
        RotationDS ds = null;
       
        try
        {
            ds = (RotationDS)getRotationDataSourceBean(pageInfo);
            ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
               obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
               getOSBUsername(pageInfo,obBean.getOsbCredsBean()), getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                        obBean.getRealPath());
            rot = ds.getSelectedElements(pageInfo,"rotationUI");
        }
        catch (Exception e) { e.printStackTrace(); }
        
        // With no rotation data source, nothing is assigned and the selection error is shown.
        if (ds == null)
        {
            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_ROTATION"));
            request.setAttribute("errors", errors);
            return getRotationsPage(pageInfo);
        }
        MediafamilyObject mfObject = new MediafamilyObject(obBean.getRepConn(),
                                            obBundle, obBean.getAdminHost(),
                                            obBean.getAdminHostOSUser(),
                                            obBean.getAdminHostOSPass(),
                                            getOSBUsername(pageInfo,obBean.getOsbCredsBean()), 
                                            getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                            obBean.getRealPath(),
                                            new EMLogger("em.ob"));
        // Assigns the selected rotation to the media family named by the "mf" parameter.
        mfObject.setRotation(rot, mf);

        // Rotation and media family data sources are cleared from the request, the cache and the
        // beans so the next page shows current data.
        request.setAttribute("rotationDataSourceBean", null);
        setCachedObject(pageInfo, "rotationDataSourceBean", null);
        obBean.getRotationBean().setRotationDataSource(null);

        request.setAttribute("mediafamilyDataSourceBean", null);
        setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
        if (obBean.getMediafamilyBean() != null)
            obBean.getMediafamilyBean().setMediafamilyDataSource(null);

        if (mfObject.getErrors().size() == 0)
        {
            // The message reads: the VD_MF_LIST text, the media family name, the ROT_MF_SUCCESS
            // text and the rotation name, separated by single spaces.
            StringBuffer msg = new StringBuffer(obBundle.getString("VD_MF_LIST"));
            msg.append(' ');
            msg.append(mf);
            msg.append(' ');
            msg.append(obBundle.getString("ROT_MF_SUCCESS"));
            msg.append(' ');
            msg.append(rot); 
            errors = new Hashtable();
            errors.put("titleText", obBundle.getString("SUCCESS"));
            errors.put("mainText", msg.toString());
            request.setAttribute("info", errors);
        }
        else request.setAttribute("errors", mfObject.getErrors());
        
        // Warnings are set whether or not the assignment succeeded.
        request.setAttribute("warnings", mfObject.getWarnings());
        populateRotationDataSourceBean(pageInfo);
        return getRotationsPage(pageInfo);

    }

    protected String onRemoveRotation(PageInfo pageInfo)
    {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String oc;

        // The rotation to remove comes from the "oaction" request parameter.
        oc = request.getParameter("oaction");

        ObBean obBean = (ObBean)getBean(pageInfo);
                
        RotationObject rotationObject = new RotationObject(obBean.getRepConn(),
                                            obBundle, obBean.getAdminHost(),
                                            obBean.getAdminHostOSUser(),
                                            obBean.getAdminHostOSPass(), getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                                            getOSBPassword(pageInfo,obBean.getOsbCredsBean()), obBean.getRealPath(),
                                            new EMLogger("em.ob"));
        rotationObject.removeRotation(oc);
        
        // The cached rotation list is cleared so the rotations page is rebuilt without the removed
        // rotation.
        request.setAttribute("rotationDataSourceBean", null);
        setCachedObject(pageInfo, "rotationDataSourceBean", null);
        obBean.getRotationBean().setRotationDataSource(null);

        if (rotationObject.getErrors().size() == 0)
        {
            Object[] args = { oc };
            String msg = MessageFormat.format(obBundle.getString("SUCC_ROTATION_REMOVE"), args);
            errors = new Hashtable();
            errors.put("titleText", obBundle.getString("SUCCESS"));
            errors.put("mainText", msg);
            request.setAttribute("info", errors);
        }
        else request.setAttribute("errors", rotationObject.getErrors());

        request.setAttribute("warnings", rotationObject.getWarnings());

        populateRotationDataSourceBean(pageInfo);

        return getRotationsPage(pageInfo);
    }

    protected String onRemoveRule(PageInfo pageInfo)
    {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ObBean obBean = (ObBean)getBean(pageInfo);
        RuleDS ds = null;
        RuleItem ruleItem = null;

        // The form's name and comment are saved into the rotation item before the rule is removed,
        // so they survive the redraw.
        if (obBean.getRotationBean().getRotationItem() == null)
            obBean.getRotationBean().setRotationItem(new RotationItem());
        if (request.getParameter("rotation") != null)
            obBean.getRotationBean().setRotation(request.getParameter("rotation"));
        obBean.getRotationBean().getRotationItem().setName(request.getParameter("rotation"));
        obBean.getRotationBean().getRotationItem().setComment(request.getParameter("comment"));
        
        try 
        {
            ds = (RuleDS)getRuleDataSourceBean(pageInfo);
            // The selected rule is read only when a rule data source exists.
            if (ds != null) ruleItem = ds.getSelectedElements(pageInfo, "ruleUI");
        }
        catch (Exception e) { e.printStackTrace(); }
        
        // Without a rule data source a selection error is set. The flow still continues to the
        // rotation page.
        if (ds == null)
        {
            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_RULE"));
            request.setAttribute("errors", errors);
        }
        else ds.removeRule(ruleItem);

        request.setAttribute("ruleDataSourceBean", ds);
        setCachedObject(pageInfo, "ruleDataSourceBean", ds);

        // onNavRule re-caches the data source and picks the create or edit page from the stored
        // event.
        return onNavRule(pageInfo);
    }

    protected String onSubmitRotation(PageInfo pageInfo)
    {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = onSubmitForm(pageInfo);
        String other = null;
        String writeWindow = null;
        String keepVolumeSet = null;

        String comment = request.getParameter("comment");
        String oldEvent = request.getParameter("pageOp");

        ObBean obBean = (ObBean)getBean(pageInfo);              
        
        RotationObject rotationObject = new RotationObject(obBean.getRepConn(), 
                                            obBundle, obBean.getAdminHost(),
                                            obBean.getAdminHostOSUser(),
                                            obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()), 
                                            getOSBPassword(pageInfo,obBean.getOsbCredsBean()), obBean.getRealPath(),
                                            new EMLogger("em.ob"));
        String rot;
        
        // On edit the rotation name comes from the "ename" field. On create it comes from the
        // "rotation" field.
        if ((oldEvent != null) && oldEvent.equals("edit"))
            rot = request.getParameter("ename");
        else
            rot = request.getParameter("rotation");

    // A missing comment becomes an empty string before newlines are replaced below.
    if (comment == null) comment = "";
        ArrayList ar = new ArrayList();
        RuleDS rds = (RuleDS)getRuleDataSourceBean(pageInfo);
        if (rds != null) ar = rds.getAllItems();
        // Double quotes are stripped from the name and newlines in the comment become spaces. The
        // rules passed are those in the cached rule data source, or an empty list when none is
        // cached.
        rotationObject.createRotation(oldEvent,
                ObUtil.removeChar(rot, '\"'), comment.replace('\n', ' '), ar);

        if (rotationObject.getErrors().size() == 0)
        {
            Object[] args = { rot };
            String msg = MessageFormat.format(obBundle.getString("SUCC_ROTATION_ADDED"), args);
            errors.put("titleText", obBundle.getString("SUCCESS"));
            errors.put("mainText", msg);
            request.setAttribute("info", errors);
            request.setAttribute("warnings", rotationObject.getWarnings());

            //Clear the data sources in the request and cache so that
            //the rotations page is populated with fresh data.
            request.setAttribute("rotationDataSourceBean", null);
            // Both the rotation and the rule data sources are dropped, so a later create or edit
            // starts from a fresh rule list.
            setCachedObject(pageInfo, "rotationDataSourceBean", null);
            obBean.getRotationBean().setRotationDataSource(null);
            request.setAttribute("ruleDataSourceBean",null);
            setCachedObject(pageInfo, "ruleDataSourceBean", null);
            populateRotationDataSourceBean(pageInfo);
            return getRotationsPage(pageInfo);
        }
        // On failure the create/edit form is shown again with the errors, and the cached data
        // sources are kept.
        request.setAttribute("errors", rotationObject.getErrors());
        return "database/ob/obCreateRotation.jsp";
    }
}
