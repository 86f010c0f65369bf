package oracle.sysman.db.util.testdb;

/**
 * An archived log destination: its number (the N of log_archive_dest_N), parameter name, type
 * (LOCAL or remote), value (the directory), whether the value stood in quotes, and the options
 * that followed it in the parameter.
 */
public class ArchiveLogAttr implements Cloneable
{
   private int    m_destNum;
   private String m_logDestParamName;
   private String m_logDestType;
   private String m_logDestValue;
   private boolean m_logDestValueIsquoted;
   private String m_logDestOptions;

   public int getDestNum() { return m_destNum; }
   public void setDestNum(int destNum) { m_destNum = destNum; }

   public String getLogDestParamName() { return m_logDestParamName; }
   public void setLogDestParamName(String name) { m_logDestParamName = name; }

   public String getLogDestType() { return m_logDestType; }
   public void setLogDestType(String type) { m_logDestType = type; }

   public String getLogDestValue() { return m_logDestValue; }
   public void setLogDestValue(String value) { m_logDestValue = value; }

   public boolean getLogDestValueIsquoted() { return m_logDestValueIsquoted; }
   public void setLogDestValueIsquoted(boolean isquoted) { m_logDestValueIsquoted = isquoted; }

   public String getLogDestOptions() { return m_logDestOptions; }
   public void setLogDestOptions(String options) { m_logDestOptions = options; }

   public Object clone()
   {
      try
      {
         return super.clone();
      }
      catch (CloneNotSupportedException e)
      {
         throw new InternalError(e.toString());
      }
   }
}
