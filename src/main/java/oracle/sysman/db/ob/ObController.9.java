package oracle.sysman.db.ob;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.ob.LocationItem;
import oracle.sysman.emo.ob.LocationObject;
import oracle.sysman.emo.ob.ReportObject;
import oracle.sysman.emo.util.EMLogger;

/**
 * Page handler for backup storage locations and their reports: create, edit, remove, list and
 * report pages, plus entry points for scan pages. Each handler reads the session ObBean, stores
 * results on it and returns the JSP path to show.
 */
public class ObController extends PageHandler
{
	protected String onCreateLocation(PageInfo pageInfo)
	{
		Hashtable errors = onSubmitForm(pageInfo);
		ResourceBundle obBundle = updateResourceBundle(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		pageInfo.getServletContext();

		String event = request.getParameter("event");
		ObBean obBean = (ObBean) getBean(pageInfo);
		String url = "error.jsp";

		// Requires the event parameter; any value other than editLocation is treated as a new
		// location.
		if (event.equals("editLocation"))
		{
			LocationDS ds = null;

			String oc = null;
			LocationObject locationObject = new LocationObject(obBean
					.getRepConn(), obBundle, obBean.getAdminHost(), obBean
					.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
					getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
					getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
					obBean.getRealPath(), new EMLogger("em.ob"));
			obBean.setOldEvent("edit");
			obBean.setText(obBundle.getString("EDIT_LOCATION"));
			obBean.setHeading(obBundle.getString("EDIT_LOCATION"));
			obBean.getLocationBean().setLocation(null);
			obBean.getLocationBean().setComment(null);

			if (request.getParameter("locationName") != null
					&& request.getParameter("locationName").length() > 0) {                  
				oc = (String) request.getParameter("locationName");

				//In case of LocationUI, we need the selectedLocation to highlight the UI row
				if(request.getParameter("rowIndex") != null)
				{
					// rowIndex must be numeric text; anything else throws NumberFormatException.
					Integer tmpI = 	new Integer((String) request.getParameter("rowIndex"));
					obBean.getLocationBean().setSelectedLocation(tmpI);
				}
			} else {
				try {
					ds = (LocationDS) getLocationDataSourceBean(pageInfo);
					ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
							obBean.getAdminHostOSUser(), obBean
									.getAdminHostOSPass(),
							getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
							getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
							obBean.getRealPath());
					oc = ds.getSelectedElements(pageInfo, "locationUI");

				} catch (Exception e) {
					e.printStackTrace();
				}

				obBean.getLocationBean().setSelectedLocation(
						ds.getSelectedLocation());
				obBean.getLocationBean().setLocationItem(ds.getLocationItem());
			}

			// With no location from the request or the table selection, the user goes back to the
			// locations page with a selection error.
			if (oc  == null || oc.length() == 0) { // check for selection
				errors = new Hashtable();

				errors.put("titleText", obBundle
						.getString("ERR_SELECTION_ERROR"));

				errors.put("mainText", obBundle
						.getString("ERR_SELECT_LOCATION"));

				request.setAttribute("errors", errors);

				return getLocationsPage(pageInfo);
			}

			obBean.getLocationBean().setLocation(oc);

		} else { // create location
			LocationItem item = new LocationItem();// create item

			item = new LocationItem();
			item.setName(null);
			item.setNotificationType(obBundle.getString("NO_NOTIFICATION"));
			item.setCustomerId(null);
			item.setType(1);
			item.setTypeText(obBundle.getString("PASSIVE"));
			item.setRecallTimeType("disabled");
			obBean.getLocationBean().setLocation(null);
			obBean.getLocationBean().setText(
					obBundle.getString("CREATE_MEDIA_FAMILY"));
			obBean.setOldEvent("add");
			obBean.setOptype("createLocation");
			obBean.getLocationBean().setLocationItem(item);
			obBean
					.getLocationBean()
					.setHeading(obBundle.getString("HEADING_CMF"));
			obBean.getLocationBean().setComment(null);
		}

		// This replaces the optype set in the create branch, so optype always ends up as the raw
		// event value.
		obBean.setOptype(event);
		url = "database/ob/obCreateLocation.jsp";

		setCachedObject(pageInfo, "obBean", obBean);
		return url;

	}

	protected String onLocationReport(PageInfo pageInfo)
	{
		Hashtable errors = onSubmitForm(pageInfo);
		ResourceBundle obBundle = updateResourceBundle(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		pageInfo.getServletContext();

		String event = request.getParameter("event");
		ObBean obBean = (ObBean) getBean(pageInfo);
		String url = null;
		String reportType = null;
		String loc = request.getParameter("loc");
		obBean.setCurrentPage("obLocationReport");
		Help.setHelpTopic(request, "oembkup_cs_osb_location_reports_page");

		// A sort only redisplays the page, skipping selection lookup and the report call.
		if (event != null && event.equals("sort")) {

			url = "database/ob/obLocationReport.jsp";
			return url;

		} else {
			String oc = null;

			// A location named in the request bypasses the data source, so the location item on
			// the bean is left unchanged.
			if (loc != null && loc.length() != 0) {
				oc = loc;
			}

			else {
				LocationDS ds = null;

				try {
					ds = (LocationDS) getLocationDataSourceBean(pageInfo);
					ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
							obBean.getAdminHostOSUser(), obBean
									.getAdminHostOSPass(), getOSBUsername(
									pageInfo, obBean.getOsbCredsBean()),
							getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
							obBean.getRealPath());
					oc = ds.getSelectedElements(pageInfo, "locationUI");
					obBean.getLocationBean().setSelectedLocation(
							ds.getSelectedLocation());
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (oc == null || oc.length() == 0) {
					// check for selection
					errors = new Hashtable();

					errors.put("titleText", obBundle
							.getString("ERR_SELECTION_ERROR"));

					errors.put("mainText", obBundle
							.getString("ERR_SELECT_LOCATION"));

					request.setAttribute("errors",
							errors);

					return getLocationsPage(pageInfo);
				}

				obBean.getLocationBean().setLocationItem(ds.getLocationItem());
			}

			obBean.getLocationBean().setLocation(oc);

			ReportObject ro = new ReportObject(obBean.getRepConn(), obBundle,
					obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean
							.getAdminHostOSPass(), getOSBUsername(pageInfo,
							obBean.getOsbCredsBean()), getOSBPassword(
							pageInfo, obBean.getOsbCredsBean()), obBean
							.getRealPath(), new EMLogger("em.ob"));

			reportType = "location"; // default
			if (request.getParameter("reportType") != null) {
				reportType = (String) request.getParameter("reportType");
			}

			obBean.getLocationBean().setReportType(reportType);
			String xml = null;

			if (reportType.equals("schedule")) {
										
				StringBuffer toDate = new StringBuffer();
				StringBuffer fromDate = new StringBuffer();

				Calendar calendar = new GregorianCalendar();

				if (request.getParameter("toDate") != null) {
					String ttime = request.getParameter("toDate");
					
					// Any month text other than Jan to Nov, including "Dec", leaves the month at
					// December.
					int mi = Calendar.DECEMBER;						
					String month  = ttime.substring(0,ttime.indexOf(' ')).trim();					
					if(month.equals("Jan")) { mi = Calendar.JANUARY ; }
					else if(month.equals("Feb")) {mi = Calendar.FEBRUARY;}
					else if(month.equals("Mar")) { mi = Calendar.MARCH; }
					else if(month.equals("Apr")) { mi = Calendar.APRIL; }
					else if(month.equals("May")) { mi = Calendar.MAY; }
					else if(month.equals("Jun")) { mi = Calendar.JUNE; }
					else if(month.equals("Jul")) { mi = Calendar.JULY; }
					else if(month.equals("Aug")) { mi = Calendar.AUGUST; }
					else if(month.equals("Sep")) { mi = Calendar.SEPTEMBER; }
					else if(month.equals("Oct")) { mi = Calendar.OCTOBER; }
					else if(month.equals("Nov")) { mi = Calendar.NOVEMBER; }
					
					String tmp  = ttime.substring(ttime.indexOf(' ')+1,ttime.length()).trim();					
					// The character just before the second space is dropped, so "Mar 15, 2012"
					// gives day "15" and year "2012"; the text is expected as "Mon d, yyyy" with a
					// separator after the day.
					String day  = tmp.substring(0,tmp.indexOf(' ')-1).trim();					
					Integer di = new Integer(day);					
					String year  = tmp.substring(tmp.indexOf(' ')+1, tmp.length()).trim();					
					Integer yi = new Integer(year);										
					// The calendar was created at the current time and not cleared, so the to date
					// keeps the current time of day.
					calendar.set(yi.intValue() , mi, di.intValue());
					Date to = new Date(calendar.getTimeInMillis());
					obBean.getLocationBean().setToDate(to);
				} else {
					Date to = new Date();
					calendar.setTime(to);
					obBean.getLocationBean().setToDate(to);
				}

				/*
				 * yyyy/m/d
				 */
				toDate.append(calendar.get(Calendar.YEAR));
				toDate.append('/');
				// Calendar.MONTH counts from 0, so March gives 2 and is written as 3, with no zero
				// padding, e.g. "2012/3/15".
				toDate.append(calendar.get(Calendar.MONTH) + 1);
				toDate.append('/');
				toDate.append(calendar.get(Calendar.DAY_OF_MONTH));

				// Clearing drops all fields, so a parsed from date falls at midnight instead of
				// inheriting the to date's time.
				calendar.clear();

				if (request.getParameter("fromDate") != null) {					
					String ftime = request.getParameter("fromDate");					
					int mi = Calendar.DECEMBER;					
					String month  = ftime.substring(0,ftime.indexOf(' ')).trim();					
					if(month.equals("Jan")) { mi = Calendar.JANUARY ; }
					else if(month.equals("Feb")) {mi = Calendar.FEBRUARY;}
					else if(month.equals("Mar")) { mi = Calendar.MARCH; }
					else if(month.equals("Apr")) { mi = Calendar.APRIL; }
					else if(month.equals("May")) { mi = Calendar.MAY; }
					else if(month.equals("Jun")) { mi = Calendar.JUNE; }
					else if(month.equals("Jul")) { mi = Calendar.JULY; }
					else if(month.equals("Aug")) { mi = Calendar.AUGUST; }
					else if(month.equals("Sep")) { mi = Calendar.SEPTEMBER; }
					else if(month.equals("Oct")) { mi = Calendar.OCTOBER; }
					else if(month.equals("Nov")) { mi = Calendar.NOVEMBER; }
										
					String tmp  = ftime.substring(ftime.indexOf(' ')+1,ftime.length()).trim();					
					// Same "Mon d, yyyy" parsing as the to date, with the same December fallback.
					String day  = tmp.substring(0,tmp.indexOf(' ')-1).trim();					
					Integer di = new Integer(day);					
					String year  = tmp.substring(tmp.indexOf(' ')+1, tmp.length()).trim();					
					Integer yi = new Integer(year);										
					calendar.set(yi.intValue() , mi, di.intValue());
					Date from = new Date(calendar.getTimeInMillis());
					obBean.getLocationBean().setFromDate(from);
				}

				else {
					// default start date lies before the end date
					Date from = new Date(obBean.getLocationBean().getToDate()
							.getTime()
							+ -1702967296L);
					// The calendar fields must come from the default from date so the yyyy/m/d
					// text below matches it.
					calendar.setTime(from);
					obBean.getLocationBean().setFromDate(from);
				}

				/*
				 * yyyy/m/d
				 */
				fromDate.append(calendar.get(Calendar.YEAR));
				fromDate.append('/');
				fromDate.append(calendar.get(Calendar.MONTH) + 1);
				fromDate.append('/');
				fromDate.append(calendar.get(Calendar.DAY_OF_MONTH));

				// Only the schedule report gets a date range; both bounds are passed as yyyy/m/d
				// text.
				xml = ro.catReport(reportType, oc, fromDate.toString(), toDate.toString());
			} else {
				xml = ro.catReport(reportType, oc, null, null);
			}
			// Rows are stored on the bean and the data source in both request and cache; the sort
			// branch above rebuilds nothing and depends on what is stored here.
			ro.parseXML(xml);
			
			ReportDS rds =  new ReportDS(ro.getRows(), "location",obBundle,request);

			obBean.getLocationBean().setRows(ro.getRows());
			obBean.getLocationBean().setReportDataSource(rds);
			request.setAttribute("locationReportDataSourceBean",rds);

			setCachedObject(pageInfo,"locationReportDataSourceBean",rds);
			url = "database/ob/obLocationReport.jsp";
			setCachedObject(pageInfo, "obBean", obBean);
			return url;

		}

	}

	protected Object getReportDataSourceBean(PageInfo pageInfo, String type)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Object bean = getCachedObject(pageInfo, type);
		ReportDS ds = (ReportDS) bean;
		if (bean == null) {
			ObBean obj = (ObBean) getBean(pageInfo);

			// Any type other than locationReportDataSourceBean is served from the job bean.
			if (type.equals("locationReportDataSourceBean")) {
				ds = obj.getLocationBean().getReportDataSource(request);
			} else {
				ds = obj.getJobBean().getReportDataSource(request);
			}
		}

		// The bean is written to request and cache on every call, including a value just read from
		// the cache.
		request.setAttribute(type, ds);

		setCachedObject(pageInfo, type, ds);
		return ds;
	}

/**
 * to view the confirm location removal  page.
 * @param pageInfo
 * @return
 */
	public String getConfirmRemoveLocationPage(PageInfo pageInfo)
	{
		ResourceBundle obBundle = updateResourceBundle(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();

		String url = "error.jsp";
		LocationDS ds = null;
		String confirmMsg = null;

		String oc = null;

		ObBean obBean = (ObBean) getBean(pageInfo);

		try {
			ds = (LocationDS) getLocationDataSourceBean(pageInfo);
			ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean
					.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
					getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
					getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
					obBean.getRealPath());
			oc = ds.getSelectedElements(pageInfo, "locationUI");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// ds is null when the lookup threw, which is handled like an empty selection.
		if (ds != null && oc != null && oc.length() > 0) {
			Object args[] = { oc };
			MessageFormat form = new MessageFormat(obBundle.getString("CONFIRM_LOCATION_REMOVE"));
			confirmMsg = form.format(args);
			obBean.setActionObject(oc);
			obBean.getLocationBean().setSelectedLocation(ds.getSelectedLocation());
			obBean.setConfirmAction("removeLocation");
			obBean.setBaseAction("manageLocations");
			obBean.setConfirmMsg(confirmMsg);
			setCachedObject(pageInfo, "obBean", obBean);

			//reset the selected location
			obBean.getLocationBean().setSelectedLocation(0);

			url = "database/ob/obConfirm.jsp";
		} else {
			// check for selection
			Hashtable errors = new Hashtable();

			errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));

			errors.put("mainText", obBundle.getString("ERR_SELECT_LOCATION"));

			request.setAttribute("errors", errors);

			return getLocationsPage(pageInfo);
		}

		return url;
	}

/**
 * Handle location removal operations.
 * @param pageInfo
 * @return
 */
	protected String onRemoveLocation(PageInfo pageInfo)
	{
		ResourceBundle obBundle = updateResourceBundle(pageInfo);
		Hashtable errors = onSubmitForm(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();

		// The location to remove arrives as the oaction parameter, not from the table selection.
		String oc = request.getParameter("oaction");

		ObBean obBean = (ObBean) getBean(pageInfo);

		//Needed for warnings
		LocationObject locationObject = new LocationObject(obBean.getRepConn(),
				obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
				obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean
						.getRealPath(), new EMLogger("em.ob"));

		locationObject.removeLocation(oc);

		// The data source is cleared in request, cache and bean so populateLocationDataSourceBean
		// builds a fresh one after the removal.
		request.setAttribute("locationDataSourceBean", null);
		setCachedObject(pageInfo, "locationDataSourceBean", null);

		obBean.getLocationBean().setLocationDataSource(null);

		//Reset the location count
		obBean.setCountLocation(null);

		// An empty error list counts as success; the message goes under "info", otherwise the
		// error list goes under "errors".
		if (locationObject.getErrors().size() == 0) // no errors and set as success
		{
			Object args[] = { oc };
			MessageFormat form = new MessageFormat(obBundle
					.getString("SUCC_LOCATION_REMOVE"));
			String msg = form.format(args);

			errors = new Hashtable();
			errors.put("titleText", obBundle
					.getString("SUCCESS"));

			errors.put("mainText", msg);
			request.setAttribute("info", errors);
		} else {

			//otherwise store as error
			request.setAttribute("errors", locationObject.getErrors());
		}

		// Warnings are passed on whether or not the removal succeeded.
		request.setAttribute("warnings", locationObject.getWarnings());
		//populate the DS
		populateLocationDataSourceBean(pageInfo);

		return getLocationsPage(pageInfo);

	}

	protected String onSubmitLocation(PageInfo pageInfo)
	{
		ResourceBundle obBundle = updateResourceBundle(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();

		Hashtable errors = onSubmitForm(pageInfo);

		String loc = null;
		String other = null;
		String writeWindow = null;
		String keepVolumeSet = null;
		String comment = request.getParameter("comment");
		String oldEvent = request.getParameter("pageOp");
		String volID = "unique";
		ObBean obBean = (ObBean) getBean(pageInfo);

		LocationObject locationObject = new LocationObject(obBean.getRepConn(),
				obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
				obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean
						.getRealPath(), new EMLogger("em.ob"));

		// When editing, the name comes from ename; otherwise from the location field.
		if (oldEvent != null && oldEvent.equals("edit")) {
			loc = request.getParameter("ename");
		}
		
		else {
			loc = request.getParameter("location");
		}	
			String runits = request.getParameter("recallTimeUnits");
		String rtype = request.getParameter("recallTimeType");
		String recallTime = null;

		// "forever" and "disabled" are sent as is; otherwise the unit number goes before the type,
		// so units "3" and type "t" give "3t". With no type or no units, recallTime stays null.
		if (rtype != null && rtype.equals("forever")) {
			recallTime = "forever";
		}

		else if (rtype != null && rtype.equals("disabled")) {
			recallTime = "disabled";
		}

		else if (rtype != null && runits != null && runits.length() > 0) {
			recallTime = runits + rtype;

		}
		
		// A missing comment becomes empty so the newline replacement below cannot fail on null.
		if (comment == null) {
			comment = "";
		}

		// Double quotes are stripped from the location name and newlines in the comment become
		// spaces; the success message still shows the name as entered.
		locationObject.createLocation(oldEvent, ObUtil.removeChar(loc, '"'),
				request.getParameter("customerId"), request
						.getParameter("notificationType"), recallTime,
				request.getParameter("emailAddresses"), comment.replace('\n',
						' '));

		//nullify the request attribute and also the locationDataSourceBean
		request.setAttribute("locationDataSourceBean", null);
		setCachedObject(pageInfo, "locationDataSourceBean", null);
		obBean.getLocationBean().setLocationDataSource(null);

		//Repopulate the locationUI
		populateLocationDataSourceBean(pageInfo);

		if (locationObject.getErrors().size() == 0) // no errors and set as success
		{
			Object args[] = { loc };
			request.getParameter("oldEvent");
			MessageFormat form = new MessageFormat(obBundle
					.getString("SUCC_LOCATION_ADDED"));
			String msg = form.format(args);

			errors.put("titleText", obBundle
					.getString("SUCCESS"));
			errors.put("mainText", msg);
			request.setAttribute("info", errors);
		} 
		
		else // otherwise store as error
			{
			request.setAttribute("errors", locationObject.getErrors());
		}

		request.setAttribute("warnings", locationObject.getWarnings());

		String url = getLocationsPage(pageInfo);
		return url;
	}

/**
 * Get a data source bean for locations
 * @param pageInfo
 * @return
 */
	protected Object getLocationDataSourceBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		Object bean = getCachedObject(pageInfo, "locationDataSourceBean");

		LocationDS ds = (LocationDS) bean;

		// Only on a cache miss is the data source taken from the location bean; either way it is
		// put back into request and cache.
		if (bean == null) {
			ObBean obj = (ObBean) getBean(pageInfo);
			ds = (LocationDS) obj.getLocationBean().getLocationDataSource(
					request);

		}

		request.setAttribute("locationDataSourceBean", ds);
		setCachedObject(pageInfo, "locationDataSourceBean", ds);
		return ds;
	}

/**
 * populates locationdatasource bean
 * @param pageInfo
 */
	protected void populateLocationDataSourceBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String event = request.getParameter("event");

		ObBean obBean = (ObBean) getBean(pageInfo);
		try {
			LocationDS ds = (LocationDS) getLocationDataSourceBean(pageInfo);
			ds
					.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean
							.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
							getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
							getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
							obBean.getRealPath());
			// Unless paging, reset the first visible row to 0
			if (event == null || !event.equals("goto"))
				ds.getLocationUI().setIndexOfFirstVisibleRow(0);

			request.setAttribute("locationDataSourceBean",ds); //ds bean
			setCachedObject(pageInfo, "locationDataSourceBean", ds);
			obBean.getLocationBean().setLocationDataSource(ds);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getRemoveScanPage(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		// Help topic and current page are set before delegating to the scan handler.
		Help.setHelpTopic(request, "oembkup_cs_osb_media_schedules_page");
		
		ObBean obBean = (ObBean) getBean(pageInfo);
		obBean.setCurrentPage("obScans");
		return getConfirmRemoveScanPage(pageInfo);
	}
	
	public String getCreateScanPage(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		Help.setHelpTopic(request, "oembkup_cs_osb_media_schedule_add_page");

		ObBean obBean = (ObBean) getBean(pageInfo);
		obBean.setCurrentPage("obCreateScan");
		return onCreateScan(pageInfo);
	}
	
	public String getEditScanPage(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		Help.setHelpTopic(request, "oembkup_cs_osb_media_schedules_edit_page");
		
		ObBean obBean = (ObBean) getBean(pageInfo);
		// Editing shares the current page name with creating a scan.
		obBean.setCurrentPage("obCreateScan");
		return onEditScan(pageInfo);
	}
	
	public String getScansPage(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		Help.setHelpTopic(request, "oembkup_cs_osb_media_schedules_page");
		
		ObBean obBean = (ObBean) getBean(pageInfo);
		// The scans list is recorded under the rotations page name.
		obBean.setCurrentPage("obRotations");
		return onScans(pageInfo);
	}
}
