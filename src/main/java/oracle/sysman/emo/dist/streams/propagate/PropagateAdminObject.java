/*
 * Serves a single named propagation to callers by caching detail, statistics and schedule beans
 * that PropagateCommandHandler fills from the EM connection supplied by DBObject. Each getter
 * builds its bean on first use and returns the cached one after that, while the refresh methods
 * repopulate a cached bean in place. The name, locale, target name and target type should be set
 * before the first getter call, because they are read when a bean is created and populated.
 * Statistics are held in three separate caches selected by an event string, and schedule updates
 * go to the handler only when the submitted values differ from freshly loaded ones.
 */
package oracle.sysman.emo.dist.streams.propagate;

import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

import org.apache.log4j.Category;

public class PropagateAdminObject extends DBObject
{
   private final static Category s_log = Category.getInstance("emo.streams");
   private PropagateInitializer initializer = null;
   private PropagateSQLGenerator generator = null;
   private PropagateDetailsBean detailsBean = null;
   private PropagateStatsBean statsBean = null;
   /**
    * Each event constant has its own statistics cache, so the queue-type views never share a bean
    * with the general view.
    */
   private PropagateStatsBean statsBeanBuffQ = null;
   private PropagateStatsBean statsBeanPersQ = null;
   private PropagateScheduleBean scheduleBean = null;
   private PropagateCommandHandler handler = null;
   private ObjectsUIDataSource ds = null;
   private String name = null;
   private Locale locale = null;
   private String targetName = null;
   private String targetType = null;


   protected final static String VIEW_STATS = "viewStatistics";
   protected final static String VIEW_STATS_PERSQ = "viewStatsPersQ";
   protected final static String VIEW_STATS_BUFFQ = "viewStatsBuffQ";

   /**
    * Built once. If populating fails, the error is only debug-logged, and the bean created before
    * the failure is returned without being cached, so later calls retry.
    */
   public PropagateDetailsBean getPropagateDetailsBean()
   {
      if (detailsBean == null)
      {
         PropagateDetailsBean bean = null;
         try
         {
            bean = new PropagateDetailsBean(getName(), getEMConnection().isVersionEqualOrHigher("10.1.0"));

            if (handler == null)
            {
               handler = PropagateCommandHandler.getInstance();
            }
            handler.populatePropagateDetails(getEMConnection(), bean);
            detailsBean = bean;
         }
         catch (AdminObjectException ex)
         {
        	 if(s_log.isDebugEnabled()){
            s_log.debug ("AdminObjectException in getPropagateDetailsBean method");
        	 }
            return bean;
         }
      }

      return detailsBean;
   }

   public PropagateStatsBean getPropagateStatsBean(String event, Hashtable htInst) throws AdminObjectException
   {
      if (handler == null)
      {
         handler = PropagateCommandHandler.getInstance();
      }

      // Setting the locale before populating lets the handler format with it, and setting it again
      // on every return lets a later setLocale take effect on a cached bean. The htInst argument
      // is only used when a bean is first built, and an event matching none of the three constants
      // returns null.
      if (event.equals(VIEW_STATS))
      {
         if (statsBean == null)
         {
            statsBean = new PropagateStatsBean(getName());
            statsBean.setLocale(locale);
            handler.populatePropagateStats(getEMConnection(), statsBean, null, targetName, targetType, htInst);
         }
         statsBean.setLocale(locale);
         return statsBean;
      }
      else if (event.equals(VIEW_STATS_BUFFQ))
      {
         if (statsBeanBuffQ == null)
         {
            statsBeanBuffQ = new PropagateStatsBean(getName());
            statsBeanBuffQ.setLocale(locale);
            handler.populatePropagateStats(getEMConnection(), statsBeanBuffQ, "buffered", targetName, targetType, htInst);
         }
         statsBeanBuffQ.setLocale(locale);
         return statsBeanBuffQ;
      }
      else if (event.equals(VIEW_STATS_PERSQ))
      {
         if (statsBeanPersQ == null)
         {
            statsBeanPersQ = new PropagateStatsBean(getName());
            statsBeanPersQ.setLocale(locale);
            handler.populatePropagateStats(getEMConnection(), statsBeanPersQ, "persistent", targetName, targetType, htInst);
         }
         statsBeanPersQ.setLocale(locale);
         return statsBeanPersQ;
      }

      return null;
   }

   public void refreshStatsBean(String event, Hashtable htInst) throws AdminObjectException
   {
      String qType = null;

      // VIEW_STATS leaves qType null, which matches the unfiltered call in getPropagateStatsBean,
      // so each event keeps its own queue filter on refresh.
      if (event.equals(VIEW_STATS_BUFFQ))
      {
         qType = "buffered";
      }
      if (event.equals(VIEW_STATS_PERSQ))
      {
         qType = "persistent";
      }


      // The cached bean is fetched, or built and populated if absent, and then repopulated with
      // the htInst given to this call.
      PropagateStatsBean bean = getPropagateStatsBean(event, htInst);
      handler.populatePropagateStats(getEMConnection(), bean, qType, targetName, targetType, htInst);
   }


   public PropagateScheduleBean getPropagateScheduleBean() throws AdminObjectException
   {
      if (scheduleBean == null)
      {
         scheduleBean = new PropagateScheduleBean(getName());
         refreshScheduleBean();
      }
      return scheduleBean;
   }

   public void refreshScheduleBean () throws AdminObjectException
   {
      try
      {
         if (handler == null)
         {
            handler = PropagateCommandHandler.getInstance();
         }

         // With no cached bean, getPropagateScheduleBean creates one and calls back into this
         // method, which then takes the populate branch, so the recursion stops after one level.
         if (scheduleBean == null)
            getPropagateScheduleBean();
         else
            handler.populateScheduleBean(getEMConnection(), scheduleBean);
      }
      catch (Exception ex)
      {
         if(s_log.isDebugEnabled()){
        	 s_log.debug ("Exception in getPropagateScheduleBean method : "+ex);
         }
         // Any failure, including an unchecked one, reaches the caller as an AdminObjectException
         // that carries only the original message.
         throw new AdminObjectException (ex.getMessage());
      }
   }

   public PropagateAdminObject ()
   {
      setCurrentAttributes(new PropagateAttributes());
      setOriginalAttributes(new PropagateAttributes());
      // The handler is fetched here as well, so the null checks in the other methods only matter
      // if it is cleared later.
      handler = PropagateCommandHandler.getInstance();
   }

   public void setName (String name)
   {
      this.name = name;
   }

   public String getName ()
   {
      return name;
   }

   public void commit()
      throws AdminObjectException
   {

   }

   public void initializeAll()
      throws AdminObjectException
   {

   }

   public EMObjectSQLGenerator getSQLGenerator()
   {
      if (generator == null)
      {
         generator = PropagateSQLGenerator.getInstance();
      }
      return generator;
   }

   public EMObjectInitializer getInitializer()
   {
      if (initializer == null)
      {
         initializer = PropagateInitializer.getInstance() ;
      }
      return initializer;
   }


   /**
    * The data source is taken from the details bean once and kept even if that bean later changes.
    */
   public ObjectsUIDataSource getDataSource()
   {
      if (ds == null)
      {
         ds = getPropagateDetailsBean().getDataSource();
      }
      return ds;
   }


   public void populateSearchData (String searchType, String searchString)
   {
      if (s_log.isDebugEnabled())
         s_log.debug("PropagateAdminObject.populateSearchData -> IN\n");
      try
      {
         if (detailsBean == null)
         {
            detailsBean = getPropagateDetailsBean();
         }

         // A failure is only debug-logged and not rethrown, so callers get no signal that the
         // search data was left unchanged.
         handler.populateSearchData(searchType, searchString, getEMConnection(), detailsBean);
      }
      catch (AdminObjectException ex)
      {
         if(s_log.isDebugEnabled()){
            s_log.debug ("CaptureAdminObject.populateCaptureDetailsBean() -> Exception : "+ex.toString());
         }
      }
   }

   public boolean updatePropagateSchedule(String disabled, String startDate, String startTime, String durationValue, String nextTimeValue, String latencyValue)
throws AdminObjectException
{
    // Reloading first makes the comparison use the current database values rather than what was
    // cached when the page was shown.
    refreshScheduleBean();
    boolean updating = false;


    // Only the status, duration, next time and latency are compared, so a changed start date or
    // start time alone does not trigger an update. For example, if only latencyValue differs, the
    // handler is called with all six values and true is returned.
    if(!scheduleBean.getCurrentStatus().equals(disabled)){
       updating = true;

    }
    if(!scheduleBean.getDuration().equals(durationValue)){
       updating = true;

    }

    if(!scheduleBean.getNextTime().equals(nextTimeValue)){
       updating = true;
    }

    if(!scheduleBean.getLatency().equals(latencyValue)){
       updating = true;
    }
    if(updating){
       try{
           // Any exception from the handler is rethrown as an AdminObjectException whose message
           // is the exception's toString, so its class name is kept.
           handler.updatePropagateSchedule(getEMConnection(),scheduleBean,disabled, startDate, startTime, durationValue, nextTimeValue, latencyValue);
       }catch(Exception ex){
          throw new AdminObjectException(ex.toString());
       }
    }
    return updating;

}

   public Locale getLocale ()
   {
      return locale;
   }

   public void setLocale (Locale loc)
   {
      locale = loc;
   }


   public String getTargetName()
   {
      return targetName;
   }

   public void setTargetName (String name)
   {
      // The target name and type are passed to every statistics population, so they need to be set
      // before the first getPropagateStatsBean call for that bean.
      targetName = name;
   }


   public String getTargetType()
   {
      return targetType;
   }

   public void setTargetType (String type)
   {
      targetType = type;
   }

}
