package oracle.sysman.db.ob;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Page handler that builds the navigator path for the backup administration pages, choosing the
 * entries from the current page key stored on the ObBean.
 */
public class ObController extends PageHandler {

    /**
     * Builds the navigator path for the current page.
     *
     * @param pageInfo
     * @return the links of the navigator path, or null for the host credential page
     */
    @Override
    public Link[] getNavigatorPath(PageInfo pageInfo) {
        Link[] returnLinks = null;

        // Every label below comes from this bundle, so a missing key fails the whole path, not
        // just one entry.
        ResourceBundle obBundle = updateResourceBundle(pageInfo);

        HttpServletRequest request  = pageInfo.getServletRequest();
        // pageNum is null when the parameter is absent, and the branches treat null differently:
        // obCreateDevice shows the manage-devices link for null, while obDeviceActions hides it.
        String pageNum  = pageInfo.getServletRequest().getParameter("pageNum");
        String event  = pageInfo.getServletRequest().getParameter("event");
        String oldEvent = pageInfo.getServletRequest().getParameter("oldEvent");

        Vector links = new Vector();

        // The admin host kept on this bean feeds every destination below, so it has to be settled
        // before any branch runs.
        ObBean obBean = (ObBean)getBean(pageInfo);
        String currentPage = obBean.getCurrentPage();
        // By-pass for host credential page.
        if (currentPage == null || currentPage.equals("obAdminCredentials")) return null;
        Link tmpLink = new Link();
        tmpLink.setName("ob");
        updateResourceBundle(pageInfo);
        // The raw target parameter fills the single argument of the "AH" pattern. MessageFormat
        // renders a null argument as the text "null", so the label still builds when the parameter
        // is missing.
        Object[] args = {pageInfo.getServletRequest().getParameter("target")};
        String ahn = MessageFormat.format(obBundle.getString("AH"), args);
        tmpLink = new Link();
        // Added first so the root always leads the path, since entries appear in insertion order.
        links.addElement(new SelectionLink("/"));

        // Take the admin host from the target when none is known yet on the first page
        if (obBean.getAdminHost() == null && (pageInfo.getServletRequest().getParameter("pageNum") == null || pageInfo.getServletRequest().getParameter("pageNum").equals("0")) ){
            // The host is set only when the bean has none yet, so a later request with a different
            // target keeps the host stored earlier.
            obBean.setAdminHost(pageInfo.getServletRequest().getParameter("target"));
        }

        // Empty strings stand in for missing parameters so the many event.equals and
        // oldEvent.equals checks below never run on null.
        if (event == null) event = "";
        if (oldEvent == null) oldEvent = "";
        // Simple pages get two entries: the admin host link, then the page's own label as the
        // current entry.
        if (currentPage.equals("obManageDevcies")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            // The admin link destination is built by one of three ObUtil variants,
            // getOSBTargetLinks, getOSBTargetManageLinks or getOSBTargetLink, and each page keeps
            // its own choice.
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            tmpLink = new Link();
            tmpLink.setName("obManageDevcies");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("MANAGE_DEVICES"));
            links.addElement(tmpLink);
        } else if (currentPage.equals("obManageVolumes")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetManageLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            tmpLink = new Link();
            tmpLink.setName("obManageVolumes");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("MANAGE_VOLUMES"));
            links.addElement(tmpLink);
        }  else if (currentPage.equals("obLocations")) {
                tmpLink = new Link();
                tmpLink.setName("obAdminObject");
                tmpLink.setDestination(ObUtil.getOSBTargetLinks( pageInfo,obBean.getAdminHost()));
                tmpLink.setText(ahn);
                links.addElement(tmpLink);
                tmpLink = new Link();
                tmpLink.setName("obLocations");
                tmpLink.setDestination("");
                tmpLink.setText(obBundle.getString("LOCATIONS"));
                links.addElement(tmpLink);
        }   else if (currentPage.equals("obScans")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            tmpLink = new Link();
            tmpLink.setName("obScans");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("SCANS"));
            links.addElement(tmpLink);
        }  else if (currentPage.equals("obJobs")) {
                tmpLink = new Link();
                tmpLink.setName("obAdminObject");
                tmpLink.setDestination(ObUtil.getOSBTargetManageLinks(pageInfo,obBean.getAdminHost()));
                tmpLink.setText(ahn);
                links.addElement(tmpLink);
                tmpLink = new Link();
                tmpLink.setName("obJobs");
                tmpLink.setDestination("");
                tmpLink.setText(obBundle.getString("JOBS"));
                links.addElement(tmpLink);
        }else if (currentPage.equals("obRotations")) {
                tmpLink = new Link();
                tmpLink.setName("obAdminObject");
                tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
                tmpLink.setText(ahn);
                links.addElement(tmpLink);
                tmpLink = new Link();
                tmpLink.setName("obRotations");
                tmpLink.setDestination("");
                tmpLink.setText(obBundle.getString("ROTATIONS"));
                links.addElement(tmpLink);
        }
        else if (currentPage.equals("obDuplications")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            tmpLink = new Link();
            tmpLink.setName("obDuplications");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("DUPLICATIONS_PAGE_TITLE"));
            links.addElement(tmpLink);
        }
        else if (currentPage.equals("obMediafamily")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            tmpLink = new Link();
            tmpLink.setName("obMediafamily");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("MEDIA_FAMILIES"));
            links.addElement(tmpLink);
        }else if (currentPage.equals("obDBReports")) {
                tmpLink = new Link();
                tmpLink.setName("obAdminObject");
                tmpLink.setDestination(ObUtil.getOSBTargetLink(pageInfo,obBean.getAdminHost()));
                tmpLink.setText(ahn);
                links.addElement(tmpLink);
                tmpLink = new Link();
                tmpLink.setName("obDBReports");
                tmpLink.setDestination("");
                tmpLink.setText(obBundle.getString("DBREPORTS_PAGE_TITLE"));
                links.addElement(tmpLink);
        }
        else if (currentPage.equals("obBRJobs")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLink(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            tmpLink = new Link();
            tmpLink.setName("obBRJobs");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("BKP_RST_JOBS_PAGE_TITLE"));
            links.addElement(tmpLink);
        }else if (currentPage.equals("obMediaserver")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            tmpLink = new Link();
            tmpLink.setName("obMediaserver");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("MEDIASERVERS"));
            links.addElement(tmpLink);
        }
        else if (currentPage.equals("obDiscDeviceConf")) {
                tmpLink = new Link();
                tmpLink.setName("obAdminObject");
                tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
                tmpLink.setText(ahn);
                links.addElement(tmpLink);
                tmpLink = new Link();
                tmpLink.setName("obMediaserver");
                // Unlike obMediaserver, where the media servers entry is the current page, here it
                // is a link back to the media server configuration.
                tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"confMediaserver",obBean.getAdminHost()));
                tmpLink.setText(obBundle.getString("MEDIASERVERS"));
                links.addElement(tmpLink);
                tmpLink = new Link();
                tmpLink.setName("obDiscDeviceConf");
                tmpLink.setDestination("");
                // Only the type "drive" gets the tape label; every other device type gets the
                // library label.
                if (obBean.getDevicesBean().getDtype().equals("drive")) {
                    tmpLink.setText(obBundle.getString("TAPE_SETTINGS"));
                }
                else {
                    tmpLink.setText(obBundle.getString("LIBRARY_SETTINGS"));
                }
                links.addElement(tmpLink);
        }  else if (currentPage.equals("obCreateDevice")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            // pageNum "21" leaves out the manage-devices entry, so the path runs straight from the
            // admin host to the create or edit entry.
            if (pageNum == null || !pageNum.equals("21")) {
                tmpLink = new Link();
                tmpLink.setName("obManageDevcies");
                tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageDevices",obBean.getAdminHost()));
                tmpLink.setText(obBundle.getString("MANAGE_DEVICES"));
                links.addElement(tmpLink);
            }
            tmpLink = new Link();
            tmpLink.setName("obCreateDevice");
            tmpLink.setDestination("");
            // On "show" or "hide" the label comes from oldEvent instead, so the title stays on the
            // edit, drive or library flow that came before. Any other combination, including empty
            // values, falls back to CREATE_DEVICE.
            if (event.equals("editDevice")) {
                tmpLink.setText(obBundle.getString("EDIT_DEVICE"));
            } else if ((event.equals("show") || event.equals("hide")) && oldEvent.equals("editDevice")) {
                tmpLink.setText(obBundle.getString("EDIT_DEVICE"));
            }  else if ((event.equals("show") || event.equals("hide")) && oldEvent.equals("createDrive")) {
                tmpLink.setText(obBundle.getString("CREATE_DRIVE"));
            }  else if ((event.equals("show") || event.equals("hide")) && oldEvent.equals("createLib")) {
                tmpLink.setText(obBundle.getString("CREATE_LIBRARY"));
            }  else
                tmpLink.setText(obBundle.getString("CREATE_DEVICE"));
            links.addElement(tmpLink);
        } else if (currentPage.equals("obDeviceActions")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            // Here the device link also needs pageNum to be present, so a request without pageNum
            // shows no device link.
            if (pageNum != null && !pageNum.equals("21")) {
                Object[] targs = {obBean.getDevicesBean().getCurrentDevice()};
                String dev = MessageFormat.format(obBundle.getString("DEVICE_LINK"), targs);
                tmpLink = new Link();
                tmpLink.setName("obManageDevcies");
                tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageDevices",obBean.getAdminHost()));
                tmpLink.setText(dev);
                links.addElement(tmpLink);
            }
            // The action text is read from the request parameter named after the event. For any
            // other event it stays empty.
            String action = "";
            if(event.equals("deviceAction")) {
                action = request.getParameter("deviceAction");
            } else if(event.equals("deviceAction2")) {
                action = request.getParameter("deviceAction2");
            }
            // The bean action is used only when the named parameter is missing (null). An empty
            // action from an unrelated event does not fall back to it.
            if(action == null && obBean.getBeanAction() != null) {
                action = obBean.getBeanAction();
            }
            // The action fills argument {0} of the DEVICE_ACTIONS pattern. If both the parameter
            // and the bean action are null, MessageFormat prints "null".
            Object[] targs = {action};
            String dev = MessageFormat.format(obBundle.getString("DEVICE_ACTIONS"), targs);
            tmpLink = new Link();
            tmpLink.setName("obManageDevcies");
            tmpLink.setDestination("");
            tmpLink.setText(dev);
            links.addElement(tmpLink);
        }  else if (currentPage.equals("obViewDeviceList")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            Object[] targs = {obBean.getDevicesBean().getCurrentDevice()};
            // As in the other device pages, pageNum "21" omits the link back to the device.
            if (!pageNum.equals("21")) {
                String dev = MessageFormat.format(obBundle.getString("DEVICE_LINK"), targs);
                tmpLink = new Link();
                tmpLink.setName("obManageDevcies");
                tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageDevices",obBean.getAdminHost()));
                tmpLink.setText(dev);
                links.addElement(tmpLink);
            }
            tmpLink = new Link();
            tmpLink.setName("obManageDevcies");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("VIEW_DEVICE_LIST"));
            links.addElement(tmpLink);
        }else if (currentPage == "obDiscoverDevices") {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            Object[] targs = {obBean.getVolumesBean().getCurrentVolume()};
            if (!pageNum.equals("21")) {
                String dev = MessageFormat.format(obBundle.getString("MS_LINK"), targs);
                tmpLink = new Link();
                tmpLink.setName("obMediaserver");
                tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"confMediaserver",obBean.getAdminHost()));
                tmpLink.setText(dev);
                links.addElement(tmpLink);
            }
            tmpLink = new Link();
            tmpLink.setName("obMediaserver");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("DISCOVER_DEVICES"));
            links.addElement(tmpLink);
        } else if (currentPage.equals("obViewDeviceVolumes")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            Object[] targs = {obBean.getDevicesBean().getCurrentDevice()};
            if (!pageNum.equals("21")) {
                String dev = MessageFormat.format(obBundle.getString("DEVICE_LINK"), targs);
                tmpLink = new Link();
                tmpLink.setName("obManageDevcies");
                tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageDevices",obBean.getAdminHost()));
                tmpLink.setText(dev);
                links.addElement(tmpLink);
            }
            tmpLink = new Link();
            tmpLink.setName("obManageDevcies");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("VIEW_DEVICE_VOLUMES"));
            links.addElement(tmpLink);
        }  else if (currentPage.equals("obViewDeviceLog")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            Object[] targs = {obBean.getDevicesBean().getCurrentDevice()};
            if (!pageNum.equals("21")) {
                String dev = MessageFormat.format(obBundle.getString("DEVICE_LINK"), targs);
                tmpLink = new Link();
                tmpLink.setName("obManageDevcies");
                tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageDevices",obBean.getAdminHost()));
                tmpLink.setText(dev);
                links.addElement(tmpLink);
            }
            tmpLink = new Link();
            tmpLink.setName("obManageDevcies");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("VIEW_DEVICE_LOG"));
            links.addElement(tmpLink);
        }  else if (currentPage.equals("obManageSections")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetManageLinks( pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            // The label joins the bundle text and the current volume with a colon. For example,
            // "Volumes" and volume "v1" give "Volumes:v1".
            StringBuffer vol = new StringBuffer(obBundle.getString("MANAGE_VOLUMES"));
            vol.append(":");
            vol.append(obBean.getVolumesBean().getCurrentVolume());
            tmpLink = new Link();
            tmpLink.setName("obManageVolumes");
            // Unlike obManageVolumes, the volumes entry here is a link, because sections are the
            // current page.
            tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageVolumes",obBean.getAdminHost()));
            tmpLink.setText(vol.toString());
            links.addElement(tmpLink);
            tmpLink = new Link();
            tmpLink.setName("obManageSections");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("MANAGE_SECTIONS"));
            links.addElement(tmpLink);
        } else if (currentPage.equals("obCreateTrigger")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);

            tmpLink = new Link();
            tmpLink.setName("obCreateScan");
            tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageScans",obBean.getAdminHost()));
            tmpLink.setText(obBundle.getString("SCANS_PAGE_TITLE"));
            links.addElement(tmpLink);

            tmpLink = new Link();
            tmpLink.setName("obCreateScan");
            // This branch reads the old event from the bean, not from the oldEvent request
            // parameter. "edit" points the middle entry back to editScan, and anything else points
            // it to createScan.
            if(obBean.getOldEvent().equals("edit"))
            {
            	tmpLink.setText(obBundle.getString("EDIT_SCAN"));
            	tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"editScan",obBean.getAdminHost()));
            }
            else
           {
        	tmpLink.setText(obBundle.getString("ADD_SCAN"));
        	tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"createScan",obBean.getAdminHost()));
            }
            links.addElement(tmpLink);

            tmpLink = new Link();
            tmpLink.setName("obCreateTrigger");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("SCAN_FREQUENCY"));
            links.addElement(tmpLink);
        } else if (currentPage.equals("obCreateScan")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);

            tmpLink = new Link();
            tmpLink.setName("obCreateScan");
            tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageScans",obBean.getAdminHost()));
            tmpLink.setText(obBundle.getString("SCANS_PAGE_TITLE"));
            links.addElement(tmpLink);

            tmpLink = new Link();
            tmpLink.setName("obCreateScan");
            tmpLink.setDestination("");
            // Only the exact event "edit" gives the edit label here. Every other event, including
            // empty, shows ADD_SCAN.
            if (event.equals("edit"))
                tmpLink.setText(obBundle.getString("EDIT_SCAN"));
            else
            	tmpLink.setText(obBundle.getString("ADD_SCAN"));
            links.addElement(tmpLink);
        } else if (currentPage.equals("obRunJob")) {
        	tmpLink = new Link();
        	tmpLink.setName("obAdminObject");
        	tmpLink.setDestination(ObUtil.getOSBTargetManageLinks(pageInfo,obBean.getAdminHost()));
        	tmpLink.setText(ahn);
        	links.addElement(tmpLink);
        	// The null check comes first because getPrev may be unset. Any value other than
        	// "brjobs", null included, leads back through the jobs page.
        	if(obBean.getPrev()!=null && obBean.getPrev().equals("brjobs")){
        		tmpLink = new Link();
        		tmpLink.setName("obBRJobs");
        		tmpLink.setDestination("");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"brjobs",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("BKP_RST_JOBS_PAGE_TITLE"));
        		links.addElement(tmpLink);
        	}
        	else {
        		tmpLink = new Link();
        		tmpLink.setName("obJobs");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageJobs",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("JOBS_PAGE_TITLE"));
        		links.addElement(tmpLink);
        	}
        	tmpLink = new Link();
        	tmpLink.setName("obRunJob");
        	tmpLink.setDestination("");
        	tmpLink.setText(obBundle.getString("RUN_JOB"));
        	links.addElement(tmpLink);
        } else if (currentPage.equals("obViewReport")) {
        	tmpLink = new Link();
        	tmpLink.setName("obAdminObject");
        	tmpLink.setDestination(ObUtil.getOSBTargetManageLinks(pageInfo,obBean.getAdminHost()));
        	tmpLink.setText(ahn);
        	links.addElement(tmpLink);

        	tmpLink = new Link();
        	tmpLink.setName("obJobs");
        	tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageJobs",obBean.getAdminHost()));
        	tmpLink.setText(obBundle.getString("JOBS_PAGE_TITLE"));
        	links.addElement(tmpLink);

        	tmpLink = new Link();
        	tmpLink.setName("obViewReport");
        	tmpLink.setDestination("");
        	tmpLink.setText(obBundle.getString("VIEW_REPORT"));
        	links.addElement(tmpLink);
    	}else if (currentPage.equals("obDBVolumes")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLink(pageInfo,obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obDBReports");
        		tmpLink.setDestination("");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"okTranscript",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("DBREPORTS_PAGE_TITLE"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obDBVolumes");
        		tmpLink.setDestination("");
        		tmpLink.setText(obBundle.getString("VOLUME_DETAILS"));
        		links.addElement(tmpLink);
        } else if (currentPage.equals("obViewTranscript")) {
        	// The previous page decides both the middle entry and which admin link variant to use.
        	// That is why the admin link is built inside each branch and not once before them.
        	if(obBean.getPrev()!=null && obBean.getPrev().equals("brjobs")){
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLink(pageInfo,obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obBRJobs");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"brjobs",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("BKP_RST_JOBS_PAGE_TITLE"));
        		links.addElement(tmpLink);
        	}
        	else if( obBean.getPrev()!=null && obBean.getPrev().equals("dbreports")) {
        		tmpLink = new Link();
    			tmpLink.setName("obAdminObject");
    			tmpLink.setDestination(ObUtil.getOSBTargetLink(pageInfo,obBean.getAdminHost()));
    			tmpLink.setText(ahn);
    			links.addElement(tmpLink);

    			tmpLink = new Link();
				tmpLink.setName("obDBReports");
				tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"dbreports",obBean.getAdminHost()));
				tmpLink.setText(obBundle.getString("DBREPORTS_PAGE_TITLE"));
				links.addElement(tmpLink);
        	}
            else {
            	tmpLink = new Link();
            	tmpLink.setName("obAdminObject");
            	tmpLink.setDestination(ObUtil.getOSBTargetManageLinks(pageInfo,obBean.getAdminHost()));
            	tmpLink.setText(ahn);
            	links.addElement(tmpLink);

            	tmpLink = new Link();
            	tmpLink.setName("obJobs");
            	tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageJobs",obBean.getAdminHost()));
            	tmpLink.setText(obBundle.getString("JOBS_PAGE_TITLE"));
            	links.addElement(tmpLink);
            }

        	tmpLink = new Link();
        	tmpLink.setName("obViewTranscript");
        	tmpLink.setDestination("");
        	tmpLink.setText(obBundle.getString("VIEW_MEDIA_MOVEMENT_LABEL"));
        	links.addElement(tmpLink);
    	} else if (currentPage.equals("obCreateDuplication")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateDuplication");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageDuplications",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("DUPLICATIONS_PAGE_TITLE"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateDuplication");
        		tmpLink.setDestination("");
        		// Only the event "editDuplication" shows the edit title. Other events, including
        		// empty, show ADD_DUPLICATION.
        		if (event.equals("editDuplication"))
        			tmpLink.setText(obBundle.getString("EDIT_DUPLICATION"));
        		else
        			tmpLink.setText(obBundle.getString("ADD_DUPLICATION"));
        		links.addElement(tmpLink);
    		} else if (currentPage.equals("obCreateRotation")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateRotation");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageRotations",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("ROTATIONS_PAGE_TITLE"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateRotation");
        		tmpLink.setDestination("");
        		// Same rule for rotations: only "editRotation" shows the edit title.
        		if (event.equals("editRotation"))
        			tmpLink.setText(obBundle.getString("EDIT_ROTATION"));
        		else
        			tmpLink.setText(obBundle.getString("ADD_ROTATION"));
        		links.addElement(tmpLink);
    		}else if (currentPage.equals("obCreateDuplicationRule")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obDuplications");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo, "manageDuplications",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("DUPLICATIONS_PAGE_TITLE"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateDuplication");
        		// oldEvent is the request parameter, with empty standing in for absent. "edit"
        		// sends the middle entry back to editDuplication with the edit label, anything
        		// else to createDuplication.
        		if( oldEvent.equals("edit")) {
        			tmpLink.setText(obBundle.getString("EDIT_DUPLICATION"));
        			tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"editDuplication",obBean.getAdminHost()));
        		}
        		else {
        			tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"createDuplication", obBean.getAdminHost()));
        			tmpLink.setText(obBundle.getString("ADD_DUPLICATION"));
        		}
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateRule");
        		tmpLink.setDestination("");
        		tmpLink.setText(obBundle.getString("RULE_SETTINGS"));
        		links.addElement(tmpLink);
    		}else if (currentPage.equals("obCreateRule")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obRotations");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo, "manageRotations",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("ROTATIONS_PAGE_TITLE"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateRotation");
        		// Same choice as for duplication rules, here between editRotation and
        		// createRotation.
        		if( oldEvent.equals("edit")) {
        			tmpLink.setText(obBundle.getString("EDIT_ROTATION"));
        			tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"editRotation",obBean.getAdminHost()));
        		}
        		else {
        			tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"createRotation", obBean.getAdminHost()));
        			tmpLink.setText(obBundle.getString("ADD_ROTATION"));
        		}
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateRule");
        		tmpLink.setDestination("");
        		tmpLink.setText(obBundle.getString("RULE_SETTINGS"));
        		links.addElement(tmpLink);
    		} else if (currentPage.equals("obCreateScan")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateScan");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageScans",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("SCANS_PAGE_TITLE"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateScan");
        		tmpLink.setDestination("");
        		if (event.equals("editScan"))
        			tmpLink.setText(obBundle.getString("EDIT_SCAN"));
        		else
        			tmpLink.setText(obBundle.getString("ADD_SCAN"));
        		links.addElement(tmpLink);
    		} else if (currentPage.equals("obLocationReport")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obLocations");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageLocations",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("LOCATIONS_PAGE_TITLE"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obLocationReport");
        		tmpLink.setDestination("");
        		tmpLink.setText(obBundle.getString("LOCATION_REPORTS"));
        		links.addElement(tmpLink);
    		} else if (currentPage.equals("obCreateLocation")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateLocation");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageLocations",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("LOCATIONS_PAGE_TITLE"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateLocation");
        		tmpLink.setDestination("");
        		// Only the event "editLocation" shows the edit title; anything else shows
        		// ADD_LOCATION.
        		if (event.equals("editLocation"))
        			tmpLink.setText(obBundle.getString("EDIT_LOCATION"));
        		else
        			tmpLink.setText(obBundle.getString("ADD_LOCATION"));
        		links.addElement(tmpLink);
    		} else if (currentPage.equals("obCreateMediafamily")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obMediafamily");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"confMediafamily",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("MEDIA_FAMILIES"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateMediafamily");
        		tmpLink.setDestination("");
        		// Only the event "editMediafamily" shows the edit title; anything else shows
        		// CREATE_MEDIA_FAMILY.
        		if (event.equals("editMediafamily"))
        			tmpLink.setText(obBundle.getString("EDIT_MEDIA_FAMILY"));
        		else
        			tmpLink.setText(obBundle.getString("CREATE_MEDIA_FAMILY"));
        		links.addElement(tmpLink);
    		} else if (currentPage.equals("obCreateMediaserver")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obMediaserver");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"confMediaserver",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("MEDIASERVERS"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateMediaserver");
        		tmpLink.setDestination("");
        		// Only the event "editMediaserver" shows the edit title; anything else shows
        		// CREATE_MEDIA_SERVER.
        		if (event.equals("editMediaserver"))
        			tmpLink.setText(obBundle.getString("EDIT_MEDIA_SERVER"));
        		else
        			tmpLink.setText(obBundle.getString("CREATE_MEDIA_SERVER"));
        		links.addElement(tmpLink);
    		} else if (currentPage.equals("database/ob/obBackupReports.jsp")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetManageLinks(pageInfo,obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("database/ob/obBackupReports.jsp");
        		tmpLink.setDestination("");
        		tmpLink.setText(obBundle.getString("FS_BACKUP_REPORT"));
        		links.addElement(tmpLink);
    		} else if (currentPage.equals("database/ob/obBrowseBackup.jsp")) {
        		// This path has no admin host entry. After the root, it goes straight to the file
        		// system backup report and then the browse page.
        		tmpLink = new Link();
        		tmpLink.setName("database/ob/obBackupReports.jsp");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"gotoFSBkprpt",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("FS_BACKUP_REPORT"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("database/ob/obBrowseBackup.jsp");
        		tmpLink.setDestination("");
        		tmpLink.setText(obBundle.getString("BROWSE_BACKUP_TITLE"));
        		links.addElement(tmpLink);
    		}
        	// The array is sized from the vector, so it holds at least the root link and keeps the
        	// insertion order.
        	returnLinks = new Link[links.size()];
        	links.copyInto(returnLinks);

        // Null is returned only by the early exit for a missing page or the credential page.
        return returnLinks;
    }
}
