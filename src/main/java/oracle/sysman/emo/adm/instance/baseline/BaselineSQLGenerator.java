/*
 * Builds PL/SQL anonymous blocks that call dbms_workload_repository to create, rename or resize
 * AWR baselines from the settings held in a BaselineBean. A single shared instance is handed out
 * by getInstance. getCreateSQL reads the database id first and then branches on the class of the
 * setting bean. Repeating settings become a create_baseline_template call with a weekly schedule.
 * Single settings become either a one-time template or a create_baseline call whose snapshot ids
 * come from the two snapshot lookups. getEditSQL branches on the baseline type id to resize a
 * moving window or rename a static baseline, and failing to read the database id makes either
 * method return null instead of SQL.
 */
package oracle.sysman.emo.adm.instance.baseline;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.emo.perf.bean.TimePickerImpl;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;

/**
 * This class generates SQL commands for creating or editing baseline.
 */
public class BaselineSQLGenerator extends EMObjectSQLGenerator implements BaselineConst {
	/**
	 * Shared instance, created on the first getInstance call and reused on every later call.
	 */
	private static BaselineSQLGenerator s_instance = null;
	public static BaselineSQLGenerator getInstance() {
		if (s_instance == null)
			s_instance = new BaselineSQLGenerator();
		return s_instance;
	}
	
	/**
	 * Private so that instances come only from getInstance.
	 */
	private BaselineSQLGenerator() {}

   /**
    * Escapes single quotes so the value can be placed inside a SQL string literal.
    */
   private static String escapeLiteral(String value) {
      // Doubling each quote keeps the value inside one SQL literal, so it's becomes it''s; null
      // stays null, and concatenating it later writes the text null into the SQL.
      return (value == null) ? null : value.replace("'", "''");
   }

   /**
    * Get the starting Snapshot ID given the instance's time
    * 
    * @param oraInstance  instance of database
    * @param startTimeCal   time to find the corresponding snapshot ID
    * @return   the matching snapshot ID
    */
   private int getStartSnapshotID(OraInstance oraInstance, Calendar startTimeCal)
                 throws SQLException, NoSuchInstanceException {
   
      if (oraInstance == null)
         throw new NoSuchInstanceException();
      
      // The timestamp and id arrays are read as parallel, so the id at index k belongs to the
      // snapshot taken at timestamp k.
      Timestamp[] allTimestamps = oraInstance.getSnapshotTimestamps();
      int[] allSnapshotIDs = oraInstance.getSnapshotIDs();
      long startTimeInMilliSec = startTimeCal.getTime().getTime();
     
      // With no snapshots there is nothing to match and -1 is returned; getCreateSQL writes that
      // value into the call unchanged.
      if ((allTimestamps.length ==0) || (allSnapshotIDs.length ==0)) {
         return -1;
      }
      
      int i;
      // Stops at the first snapshot strictly later than the start time, so with ascending
      // timestamps the snapshot just before it is the latest one at or before the start.
      for (i = 0; i < allTimestamps.length; i++) {
         long timeInMilliSec = allTimestamps[i].getTime();
         if (startTimeInMilliSec < timeInMilliSec)
            break;
      }
      // Take timestamps 10:00, 11:00 and 12:00 with ids 100, 101 and 102: a start of 11:30 stops
      // at i=2 and yields 101; 09:00 stops at i=0 and is clamped to 100; 13:00 runs off the end
      // with i=3 and yields 102.
      int index = (i == 0 ) ? 0 : (i-1);
      
      return  allSnapshotIDs[index];
   }
   
   /**
    * Get the ending Snapshot ID, given the instance's time 
    * 
    * @param oraInstance   instance of database
    * @param endTimeCal   the end time of finding the corresponding snapshot ID
    * @return   the matching snapshot ID
    */   
   private int getEndSnapshotID(OraInstance oraInstance, Calendar endTimeCal) 
                 throws SQLException, NoSuchInstanceException {
      
      if (oraInstance == null)
         throw new NoSuchInstanceException();
      
      Timestamp[] allTimestamps = oraInstance.getSnapshotTimestamps();
      int[] allSnapshotIDs = oraInstance.getSnapshotIDs();
      
      if ((allTimestamps.length ==0) || (allSnapshotIDs.length ==0)) {
         return -1;
      }
      
      long endTimeInMilliSec = endTimeCal.getTime().getTime();
      int i;
      // Scans backward to the last snapshot strictly earlier than the end time; the snapshot after
      // it is the earliest one at or after the end.
      for (i = allTimestamps.length -1; i >= 0; i--) {
          long timeInMilliSec = allTimestamps[i].getTime();
          if (endTimeInMilliSec > timeInMilliSec)
             break;
      }
      // With the same 10:00, 11:00, 12:00 and ids 100 to 102: an end of 11:30 stops at i=1 and
      // yields 102; exactly 11:00 stops at i=0 and yields 101; 12:30 stops at i=2 and stays at
      // 102; 09:00 leaves i=-1 and yields 100.
      int index = (i == allTimestamps.length - 1) ? allTimestamps.length - 1 : i+1;
      return  allSnapshotIDs[index];
     
   }
   
   /**
    * Tells whether the time specified by Calendar is a future time;
    * currently always returns <code>true</code>.
    */
   private boolean isFutureTime(Calendar timeCal) {
      return true;
   }
  
   /**
    * Get SQL for creating baseline
    */
   @Override
   public String getCreateSQL(BaseAdminObject object) {
      
      StringBuffer strbuf = new StringBuffer();
      BaselineBean baseline = (BaselineBean) object;
      BaselineSettingBean settingBean = baseline.getSettingBean();
      String name = escapeLiteral(settingBean.getBaselineName());
      String dbid = null;
      Calendar startTime = null, endTime=null;
      // This Java pattern mirrors the to_date mask used below, with HH matching HH24, so each
      // formatted time is parsed back to the same wall-clock value.
      SimpleDateFormat f = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss"); 
      try {
         // Every generated call binds the database id, so if it cannot be read no SQL is produced
         // and null is returned.
         long id = baseline.getEMConnection().getDBID(); 
         dbid = new Long(id).toString();
      } catch (SQLException e) {
         // cannot find dbid, can't create a baseline
         return null;
      }
      
      if (settingBean instanceof BaselineRepeatingSettingBean) {
         // generating SQL for repeating baseline
         // create_baseline_template()
         BaselineRepeatingSettingBean rpt = (BaselineRepeatingSettingBean)settingBean;
         // Converts the 12-hour setting to a 0-23 hour: 3 PM gives 15, 9 AM gives 9, and 12 PM
         // gives 24 % 24 = 0.
         int hid = (rpt.isRepeatAM()? rpt.getRepeatHour() : rpt.getRepeatHour()+12 )%24;
         int duration = rpt.getDurationHour();
         int expiration = rpt.getRetentionHour();
         String startTimeStr = "to_date('" + f.format(rpt.getStartTime().getTime()) 
                             +"', 'YYYY-MM-DD HH24:MI:SS')" ;
         String endTimeStr = "to_date('"+f.format(rpt.getEndTime().getTime())
                             +"', 'YYYY-MM-DD HH24:MI:SS')";
         String frequencyDay = null;
         // Frequency type 0 means every day and is sent as ALL; other types pass the day string
         // from the setting bean.
         if (0 == rpt.getFrequencyType()) {
            // frequency is daily
            frequencyDay="ALL";
         } else {
            frequencyDay = rpt.getFrequencyDayString();
         }
         strbuf.append("BEGIN\n");
         strbuf.append("  dbms_workload_repository.create_baseline_template( \n");
         strbuf.append("     day_of_week => '" + frequencyDay+"',\n");
         strbuf.append("     hour_in_day => '" + hid+"',\n");
         strbuf.append("     duration => '" + duration + "',\n");
         strbuf.append("     expiration => '" + expiration + "',\n");
         strbuf.append("     start_time => " + startTimeStr + ",\n");
         strbuf.append("     end_time => " + endTimeStr + ",\n");
         // The escaped baseline name serves both as the prefix for the generated baselines and as
         // the template name.
         strbuf.append("     baseline_name_prefix => '" + name + "',\n");
         strbuf.append("     template_name => '" + name + "',\n");
         strbuf.append("     dbid => '" + dbid + "'); \n");
         strbuf.append("END;\n");
      } else if (settingBean instanceof BaselineSingleSettingBean) {
         // generating SQL for creating baseline
         BaselineSingleSettingBean sgl = (BaselineSingleSettingBean) settingBean;
         int rangeType = sgl.getRangeType();
         TimePickerImpl tp = baseline.getTimePickerBean();  

         // choose the interval based on range type
         if (0 == rangeType) {
            startTime = tp.getStartTime();
            endTime = tp.getEndTime();
         } else {
            startTime = sgl.getStartTime();
            endTime = sgl.getEndTime();
         }
         
         // isFutureTime returns true for every input, so range type 1 always gets a one-time
         // template here, and only other range types reach create_baseline.
         if ( (1 == rangeType) && (isFutureTime(endTime)) ) {
        	   // generating SQL for creating one-time baseline template
            	 // create_baseline_template()
            String startTimeStr = "to_date('" + f.format(startTime.getTime()) + 
                                  "', 'YYYY-MM-DD HH24:MI:SS')"; 
            String endTimeStr = "to_date('"+ f.format(endTime.getTime())+
                                "', 'YYYY-MM-DD HH24:MI:SS')" ;
                                 
            strbuf.append("BEGIN\n");
            strbuf.append("  dbms_workload_repository.create_baseline_template( \n");
            strbuf.append("     start_time => " + startTimeStr+ ",\n");
            strbuf.append("     end_time => " +endTimeStr + ",\n");
            strbuf.append("     baseline_name => '" + name + "',\n");
            strbuf.append("     template_name => '"+ name + "',\n");
            // Concatenating the null literal writes the word null, so PL/SQL receives NULL for the
            // expiration.
            strbuf.append("     expiration =>  "+ null+ ",\n");
            strbuf.append("     dbid => '" + dbid + "'); \n");
            strbuf.append("END;\n");
                     
         }	else {  // (1 != rangeType) or (not future time)
   	    	// generating SQL for creating baseline
            // create_baseline()
      	 
            //get corresponding start/end snapshot ID
            int startSnapId = -1;
            int endSnapId = -1;
      	 
            try {
               // Both lookups use the instance from the time picker's waits bean; a null instance
               // throws NoSuchInstanceException, and this catch turns it into a null result.
               startSnapId = getStartSnapshotID(tp.getWaitsBean().getInstance(), startTime);
               endSnapId = getEndSnapshotID(tp.getWaitsBean().getInstance(), endTime);
            } catch (Exception e) {
               // cannot find instance, can't create a baseline
               return null;
            }
      	    	 
            strbuf.append("BEGIN\n");
            strbuf.append("  dbms_workload_repository.create_baseline( \n");
            strbuf.append("     start_snap_id => '" + startSnapId + "',\n");
            strbuf.append("     end_snap_id => '" + endSnapId+"',\n");
            strbuf.append("     baseline_name => '" + name + "',\n");
            strbuf.append("     dbid => '" + dbid + "',\n");   
            strbuf.append("     expiration =>  " + null + ");\n");
            strbuf.append("END;\n");
         }
      }		
      
      // A setting bean of neither recognised class leaves the buffer empty, so an empty string is
      // returned.
      return strbuf.toString();
   }
   
   /**
    * Get SQL for editing baseline
    */
   @Override
   public String getEditSQL(BaseAdminObject object) {
   
        StringBuffer strbuf = new StringBuffer();
        BaselineBean baseline = (BaselineBean) object;
        String dbid = null;
        long id;
        
        try {
             id = baseline.getEMConnection().getDBID(); 
             dbid = new Long(id).toString();
        } catch (SQLException e) {
             // cannot find dbid, can't edit a baseline
             return null;
        }
        
        // get baseline type - static or moving window
        int type = baseline.getDetailsBean().getBaselineTypeID();
        
        // Type id 1 marks a moving window baseline; any other id is treated as a static baseline
        // and renamed.
        if (type == 1) {
        	   // it's a moving window baseline
        		// modify_baseline_window_size()
             int size = baseline.getMWSize();
             
             strbuf.append("BEGIN\n");
             strbuf.append("  dbms_workload_repository.modify_baseline_window_size( \n");
             strbuf.append("     window_size => '" + size + "',\n");
             // The numeric id is appended directly; it holds the same value as the dbid string
             // built above.
             strbuf.append("     dbid => '" + id + "');\n");
             strbuf.append("END;\n");
           
        }  else {
        	   // it's a static baseline
        		// rename_baseline()
             String curName = escapeLiteral(baseline.getBaselineName());
             // The old name comes from the attributes captured before editing and the new name
             // from the current bean, both escaped for the literals below.
             String origName = escapeLiteral(((BaselineAttributes)baseline.getOriginalAttributes()).getBaselineName());
             
             strbuf.append("BEGIN\n");
             strbuf.append("  dbms_workload_repository.rename_baseline( \n");
             strbuf.append("     old_baseline_name => '" + origName + "',\n");
             strbuf.append("     new_baseline_name => '" + curName + "',\n");
             strbuf.append("     dbid => '" + id + "');\n");
             strbuf.append("END;\n");
        }
   	     
        return strbuf.toString();
   }
 
}
