/*
 * Holds the settings of one OB schedule trigger as strings: schedule type, day or days, time of
 * day, duration, expiry, and whether the trigger already exists or is being added. Callers fill
 * and read it through paired getters and setters that do no validation. The day list is shared by
 * two accessor pairs.
 */
package oracle.sysman.emo.ob;

import java.util.ArrayList;
import java.util.List;

/**
 * OB schedule trigger Item
 */
public class TriggerItem {

   /**
    * m_type holds one of these two codes and starts as the week code.
    */
   public static final String TYPE_WEEK = "0";
   public static final String TYPE_MONTH = "1";
   public static final String TYPE_AM   = "am";
   public static final String TYPE_PM   = "pm";
   /**
    * These are the text flags passed to setOrigin. m_orig starts as an empty string, which matches
    * neither flag.
    */
   public static final String ORIGIN_EXISTING_TRIGGER = "true";
   public static final String ORIGIN_ADD_TRIGGER = "false";

   private String m_day;
   private String m_unit;
   private String m_duration;
   private String m_type  = TYPE_WEEK;

   // At
   private String        m_type_text;
   /**
    * This field backs both getDays/setDays and getWeekDays/setWeekDays, so each pair sees changes
    * made through the other.
    */
   private ArrayList     m_days;
   private String        m_at;
   private String        m_min;
   private String        m_hour;
   private String        m_ampm;

   //At (Different types)
   private String        m_ttype = null;

   private String        m_expire;
   private String        m_expire_units;
   private String        m_expire_type;
   private String        m_orig          = "";


   public
   void setMinute(String s){
      m_min = s;
   }

   public
   String getMinute(){
      return m_min;
   }


   public
   void setAmpm(String s){
      m_ampm = s;
   }

   public
   String getAmpm(){
      return m_ampm;
   }


   public
   void setHour(String s){
      m_hour = s;
   }

   public
   String getHour(){
      return m_hour;
   }

   public
   void setDay(String s){
      m_day = s;
   }

   public
   String getDay(){
      return m_day;
   }

   public
   void setDuration(String s){
      m_duration = s;
   }

   public
   String getDuration(){
      return m_duration;
   }

   public
   void setUnit(String s){
      m_unit = s;
   }

   public
   String getUnit(){
      return m_unit;
   }

   public
   void setTtype(String s){
      m_ttype = s;
   }

   public
   String getTtype(){
      return m_ttype;
   }

   public
   void setType(String s){
      m_type = s;
   }

   public
   String getType(){
      return m_type;
   }

   public
   void setAt(String s){
      m_at = s;
   }

   public
   String getTypeText(){
      return m_type_text;
   }

   public
   void setTypeText(String s){
      m_type_text = s;
   }

   public
   String getAt(){
      return m_at;
   }

   public
   void setDays(ArrayList s){
      m_days = s;
   }

   public
   ArrayList getDays(){
      return m_days;
   }

   public
   List getWeekDays(){
      return m_days;
   }

   public
   void setWeekDays(List list){
      // The cast requires an ArrayList; any other List implementation throws ClassCastException.
      m_days = (ArrayList)list;
   }

   public
   String getExpire(){
      return m_expire;
   }

   public
   void setExpire(String s){
      // The value built here is replaced by the next line, so getExpire returns exactly s. Units
      // and type stay in their own fields.
      if (m_expire == null){
            m_expire = m_expire_units + ' ' + m_expire_type;
      }
      m_expire = s;
   }

   public
   String getExpireUnits(){
      return m_expire_units;
   }

   public
   void setExpireUnits(String s){
      m_expire_units = s;
   }

   public
   String getExpireType(){
      return m_expire_type;
   }

   public
   void setExpireType(String s){
      m_expire_type = s;
   }

   public
   void setOrigin(String s){
      m_orig = s;
   }

   public
   String getOrigin(){
      return m_orig;
   }
}
