/*
 * Runs a mount, dismount, mount-all or dismount-all OFS operation on a list of selected hosts at
 * once, and reports its progress to a page that polls this object. setOfsProgress loads the hosts,
 * event and message keys from the beans and must come before startOfsProcessing, which resets each
 * host's AsmInstance and starts MonitorThread. The monitor launches one HostThread per host, with
 * at most ten running at a time, and each HostThread runs its own copy of the remote host
 * operation. Results go back into the shared AsmInstance objects, which the page getters read to
 * build progress rows, the completion percentage and per-host result messages. The thread pool,
 * the start and complete flags, the execute index and the timeout deadline are shared between the
 * page thread, the monitor and the host threads.
 */
package oracle.sysman.emo.adm.osm.ofs;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.osm.ofs.OfsObjectMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.creds.CredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.EMDLocator;

/*
This class manages all ofs operation task MOUNT_OFS, DISMOUNT_OFS, MOUNT_ALL_OFS and DISMOUNT_ALL_OFS simultaneously,
and supports RAC/ASM environment as well.
*/
public class OfsProgress
{
   /**
    * Status codes of a host operation.
    */
   public final static int STATUS_WAIT                     = 0;
   /**
    * These codes are stored on each AsmInstance. startOfsProcessing sets WAIT, a host thread sets
    * IN_PROCESS when it begins, and the script result gives DONE or ERROR. An interrupted host
    * thread gets TIMEOUT, and setCancel gives CANCEL to the hosts after the current index.
    */
   public final static int STATUS_IN_PROCESS               = 1;
   public final static int STATUS_DONE                     = 2;
   public final static int STATUS_ERROR                    = 3;
   public final static int STATUS_CANCEL                   = 4;
   public final static int STATUS_TIMEOUT                  = 5;
   /**
    * When update Ofs Progress, the ofs progress page is refreshed every 5 seconds, if all the operations are completed,
    * the page instead is refreshed every 1/2 second.
    */ 
   public final static int TIME_INTERVAL_NORMAL    = 5000;
   /**
    * getTimeInterval returns one of these two values, depending on isComplete.
    */
   public final static int TIME_INTERVAL_DONE      = 500;

   /**
    * This prefix is removed from a failed script result only when the upper-cased result starts
    * with it, so the match ignores case.
    */
   private static final String PASSWORD            = "PASSWORD:";

   /**
    * MonitorThread waits, checking every 200 ms, while ten host threads are registered in the
    * pool.
    */
   private static final int MAX_NUMBER_THREADS     = 10;
   /**
    * These minutes are added to the current time for the overall deadline, which is reset at each
    * host launch, and for each host thread's own deadline.
    */
   private static final int TIMEOUT_MINUTE         = 2;       // limit time out in 2 minutes.

   /**
    * page and message settings.
    */   
   private static final String[] SA_MOUNT =               
   {
       "HEADER_PROCESSING_MOUNT_OFS",
       "PROGRESS_STATUS_MOUNT_OFS",
       "PROGRESS_MOUNT_OFS",
       "MSG_SUCCESS_HOST_MOUNT",
       "MSG_ERROR_HOST_MOUNT",
       "MSG_CANCEL_HOST_MOUNT"
   };

   private static final String[] SA_DISMOUNT =
   {
       "HEADER_PROCESSING_DISMOUNT_OFS",
       "PROGRESS_STATUS_DISMOUNT_OFS",
       "PROGRESS_DISMOUNT_OFS",
       "MSG_SUCCESS_HOST_DISMOUNT",
       "MSG_ERROR_HOST_DISMOUNT",
       "MSG_CANCEL_HOST_DISMOUNT"
   };

   private static final String[] SA_MOUNT_ALL =
   {
       "HEADER_PROCESSING_MOUNT_ALL_OFS",
       "PROGRESS_STATUS_MOUNT_ALL_OFS",
       "PROGRESS_MOUNT_ALL_OFS",
       "MSG_SUCCESS_MOUNT_ALL_OFS",
       "MSG_ERROR_HOST_MOUNT_ALL",
       "MSG_CANCEL_HOST_MOUNT_ALL"
   };

   private static final String[] SA_DISMOUNT_ALL =
   {
       "HEADER_PROCESSING_DISMOUNT_ALL_OFS",
       "PROGRESS_STATUS_DISMOUNT_ALL_OFS",
       "PROGRESS_DISMOUNT_ALL_OFS",
       "MSG_SUCCESS_DISMOUNT_ALL_OFS",
       "MSG_ERROR_HOST_DISMOUNT_ALL",
       "MSG_CANCEL_HOST_DISMOUNT_ALL"
   };

   /**
    * These are positions in each SA_ array, which setOfsProgress reads by index, so every array
    * must keep its six keys in this order.
    */
   private static final int I_HEADER               = 0;
   private static final int I_PROGRESS_STATUS      = 1;
   private static final int I_PAGE_STATUS          = 2;
   private static final int I_SUCCESS_MSG          = 3;
   private static final int I_ERROR_MSG            = 4;
   private static final int I_CANCEL_MSG           = 5;
    
   /**
    * The JVM default is used until setPageInfo or setLocale replaces it with the request locale
    * and reloads rb to match.
    */
   private java.util.Locale            m_locale        = Locale.getDefault();   
   private java.util.ResourceBundle    rb              = ResourceBundle.getBundle(OfsObjectMsg.class.getName(), m_locale);

   /**
    * sets timeout limit and its default is now.
    */
   private GregorianCalendar           m_gcTimeout     = new GregorianCalendar();

    
   /**
    * Every message getter passes this to Message.getString, and startOfsProcessing takes the
    * servlet request and context from it, so it must be set before any of them run.
    */
   private PageInfo                    m_pageInfo      = null;
   private OFSbean                     m_ofsBean       = null;
   /**
    * These are the host keys selected in the OFS bean. Their order sets the launch order,
    * iExecute_index indexes into them, and each key is looked up with getAsmInstance.
    */
   private Vector<String>              m_vItems        = null;
   /**
    * This holds the running MonitorThread, and stopOfsProcessing interrupts it.
    */
   private Thread                      progressThread  = null;
   private RemoteHostOperation         m_remoteHostOperationBean = null;
   /**
    * This holds the host threads currently running. Each thread adds itself and removes itself
    * through the synchronized methods, and the monitor uses the size to limit launches.
    */
   private Vector<HostThread>          m_vThreadPool   = null;

   /**
    * MonitorThread sets this at the start of run and clears it at the end, and stopOfsProcessing
    * also clears it. isTimeout checks the deadline only while this is true.
    */
   private boolean                     m_bStart        = false;
   /**
    * MonitorThread sets this once every launched host thread has left the pool. startOfsProcessing
    * sets it instead when cancel was requested before the start.
    */
   private boolean                     m_bComplete     = false;
   // this m_bCancel variable was set true by user request.
   private boolean                     m_bCancel       = false;
   // this flag as true means no error during the execution of running script.
   private boolean                     m_bNoError      = true;
   // running with rac asm environment.
   private boolean                     m_bIsRacAsm     = false;
    
   // ofs operation event taken from the ofs bean.
   private String                      m_sEvent        = "";
   // the following id(s) depends on the OFS operations.
   private String                      m_sProgressMsgID   = "";
   private String                      m_sHeaderMsgID          = "";
   private String                      m_sPageStatusMsgID= "";
   private String                      m_sResultSucMsgID = "";
   private String                      m_sResultErrorMsgID = "";
   private String                      m_sCancelMsgID = "";
   /**
    * This is the volume device for MOUNT_OFS and the mount point for DISMOUNT_OFS, and it stays
    * empty for the two ALL events. It is the first argument of the header, page status and result
    * messages.
    */
   private String                      m_sParam        = "";
   // last result message of a host script run.
   private String                      m_sLastResultMsg   = "";
   // page to go back to, taken from the remote host operation bean.
   private String                      m_backPageName  = "";

   /**
    * This stays null when the event is none of the four known ones, and then every message ID
    * keeps its empty default.
    */
   private String[]                    m_saMsgSetting   = null;
        
   // index of the host currently being executed.
   private int iExecute_index                          = 0;

   /**
    * Copies the hosts, event and RAC/ASM flag from the beans and clears the start, complete,
    * cancel and no-error flags. It also replaces the pool with an empty one, so the object can be
    * reused for a new run. The page info is set first so that rb follows the request locale.
    */
   public void setOfsProgress(PageInfo pageInfo, RemoteHostOperation remoteHostOperationBean, OFSbean ofsBean)
   {    
       this.setPageInfo(pageInfo);

       m_remoteHostOperationBean = remoteHostOperationBean;
       m_ofsBean = ofsBean;
       m_vItems = ofsBean.getSelectedHost();
       m_sEvent = ofsBean.getEvent();
       m_bIsRacAsm = ofsBean.isRacAsm();

       m_backPageName      = remoteHostOperationBean.getBackPageName();        

       m_vThreadPool = new Vector<HostThread>();
        
       m_bStart = false;
       m_bComplete = false;
       m_bCancel = false;
       m_bNoError = true;
        
       // The event chooses the message set. For example, MOUNT_OFS uses SA_MOUNT with m_sParam set
       // to the volume device, while MOUNT_ALL_OFS leaves m_sParam empty.
       if ("MOUNT_OFS".equals(m_sEvent))
       {
           m_saMsgSetting = SA_MOUNT;
           m_sParam = ofsBean.getVolume().getVolumeDevice ();
       }
       else if ("DISMOUNT_OFS".equals(m_sEvent))
       {
            m_saMsgSetting = SA_DISMOUNT;
            m_sParam = ofsBean.getOracleFileSystem().getMountPoint();
       }
       else if ("MOUNT_ALL_OFS".equals(m_sEvent))
       {
           m_saMsgSetting = SA_MOUNT_ALL;
       }
       else if ("DISMOUNT_ALL_OFS".equals(m_sEvent))
       {
           m_saMsgSetting = SA_DISMOUNT_ALL;
       }
       
       if (m_saMsgSetting != null)
       {
           m_sHeaderMsgID = m_saMsgSetting[I_HEADER];
           m_sProgressMsgID = m_saMsgSetting[I_PROGRESS_STATUS];
           m_sPageStatusMsgID = m_saMsgSetting[I_PAGE_STATUS];
           m_sResultSucMsgID = m_saMsgSetting[I_SUCCESS_MSG];
           m_sResultErrorMsgID = m_saMsgSetting[I_ERROR_MSG];
           m_sCancelMsgID = m_saMsgSetting[I_CANCEL_MSG];
       }
   }

   public void setPageInfo(PageInfo pageInfo)
   {
       m_pageInfo = pageInfo;
       // Resource strings read through rb, such as the timeout and never-executed texts, follow
       // the locale of the current request.
       this.setLocale(pageInfo.getServletRequest().getLocale());
   }

   public void setLocale(Locale locale)
   {
        m_locale = locale;
        rb = ResourceBundle.getBundle(OfsObjectMsg.class.getName(), locale);
    }

   public Locale getLocale()
   {
      return m_locale;
   }
    
   /**
    * Setting the flag stops MonitorThread the next time it checks isCancel, either while it waits
    * for a free slot or right after a launch. The host already launched keeps running. For
    * example, with five hosts and the execute index at 1, hosts 2, 3 and 4 are marked CANCEL.
    */
   public void setCancel (boolean bCancel)
   {
       int i = 0;
       AsmInstance asmInstance = null;
       m_bCancel = bCancel;
        
       if (!bCancel)
       {
            return;
       }
        
       // Let non-Complete status set cancel operation.
       if (!this.isComplete())
       {        
            // set ofs operation status to cancel instead of wait.
            if (m_vItems != null)
            {
                // The loop starts one past the current index because the host at the index has
                // already been launched.
                for (i = this.getExecuteIndexAt() + 1; i < m_vItems.size(); i++)
                {
                    String s = m_vItems.elementAt(i);
                    if ((asmInstance = m_ofsBean.getAsmInstance(s)) != null)
                    {
                        asmInstance.setStatus(STATUS_CANCEL);
                        asmInstance.setMessage(AsmInstance.UNINITIALIZED_STRING);
                    }
                }
            }
        }
    }

   public String getHeader()
   {
        Object[] args = new Object[]
        {
            m_sParam
        };
        return Message.getString(m_pageInfo,m_sHeaderMsgID, args);
    }
    
   public String getPageStatus ()
   {
        Object[] args = new Object[]
        {
            m_sParam
        };
        return Message.getString(m_pageInfo,m_sPageStatusMsgID, args);
    }
    
   /**
    * iAt counts the hosts launched before the current one and reaches the total after a full run.
    * For example, 3 of 4 gives 75.0, which is passed to the message rounded to two places.
    */
   public String getCompletion()
   {
        int iAt = this.getExecuteIndexAt();
        int iTotal = this.getTotalItem();
        double dPerCent = new Integer(iAt).doubleValue() / new Integer(iTotal).doubleValue() * 100;        
        Object[] args = new Object[]
        {
            iAt +"",
            iTotal + "" ,
            util.round(dPerCent,2)+""
       };
        return Message.getString(m_pageInfo,"PROGRESS_STATUS_COMPLETE", args);
    }
        
    public String getCancelAtMessage()
    {
        String sHost = null;
        AsmInstance asmInstance = null;

        // The current index is held to the last item in m_vItems, as it equals the count after a full run.
        sHost = m_vItems.elementAt(Math.min(this.getExecuteIndexAt(), m_vItems.size() - 1));        
        if ((asmInstance = m_ofsBean.getAsmInstance(sHost)) != null)
        {
            // set nice composed host name with asm for displaying. 
            sHost = this.getHostWithAsm(asmInstance);
        }                
        
        Object[] args = new Object[] 
        {
            sHost
        };        
        return Message.getString(m_pageInfo,"MSG_WAITING_TO_COMPLETE", args);
    }

    public Boolean getIsCancel()
    {
       return new Boolean(this.isCancel());
    }
        
    public String getBackPageName()
    {
       return m_backPageName;
    }
        
    public String getLastResultMessage()
    {
        return m_sLastResultMsg;
    }

    /**
     * This is synchronized because host threads finish at the same time and each writes its result
     * here.
     */
    public synchronized void setLastResultMessage(String sMessage)
    {
        m_sLastResultMsg = sMessage;        
    }    

   /**
    * gets result messages on Ofs page, keyed by composed host name.
    */
    public Hashtable getResultMessages()
    {
        // Builds one message per host that has an AsmInstance, keyed by the composed display name,
        // so two hosts that compose the same name keep only the later message.
        int i = 0;
        int iSize = 0;
        Hashtable htResult = null;
        AsmInstance asmInstance = null;
        boolean bTimeout = this.isTimeout();

        htResult = new Hashtable();    
        if (m_vItems != null)
        {
            iSize = m_vItems.size();
            for (i = 0; i < iSize; i++)
            {
                String s = m_vItems.elementAt(i);
                if ((asmInstance = m_ofsBean.getAsmInstance(s)) != null)
                {
                    String sMsg = asmInstance.getMessage();
                    
                    // set nice composed host name with asm for displaying. 
                    s = this.getHostWithAsm(asmInstance);
                    
                    // The error message, with the host's stored text as its second argument, is
                    // used when the status is ERROR or when the stored message passes
                    // util.isValidString. Otherwise the text is chosen from the status. A
                    // timed-out host stores an empty message, so it takes the status branch.
                    if (asmInstance.getStatus() != STATUS_ERROR && !util.isValidString(sMsg))
                    {
                        if (asmInstance.getStatus() == STATUS_CANCEL)
                        {
                            Object[] args = new Object[]
                            {
                                m_sParam,
                            };
                            sMsg = Message.getString(m_pageInfo,m_sCancelMsgID, args);
                        }
                        else if (asmInstance.getStatus() == STATUS_DONE)
                        {
                            Object[] args = new Object[]
                            {
                                m_sParam,
                            };
                            sMsg = Message.getString(m_pageInfo,m_sResultSucMsgID, args);
                        }
                        else if (asmInstance.getStatus() == STATUS_TIMEOUT)
                        {
                            sMsg = rb.getString("MSG_ABORTED_TIMEOUT");
                        }
                        else if (asmInstance.getStatus() == STATUS_WAIT)
                        {
                            // never started: either timed out or never executed.
                            sMsg = bTimeout ? rb.getString("MSG_ABORTED_TIMEOUT") : rb.getString("MSG_NEVER_EXECUTED");
                        }
                        else
                        {
                            // unexpected status
                            sMsg = rb.getString("UNKNOWN");
                        }
                    }
                    else
                    {
                        // has error.
                        Object[] args = new Object[]
                        {
                            m_sParam,
                            sMsg,
                        };
                        sMsg = Message.getString(m_pageInfo,m_sResultErrorMsgID, args);
                    }
                    htResult.put(s, sMsg);
                }
            }
        }        
        return htResult;
    }
    
    /**
     * The display name comes from COMPOSE_HOST_ASM_NAME, with the host name and the ASM target
     * name as arguments.
     */
    public String getHostWithAsm(AsmInstance asmInstance)
    {
        String sHost = null;
        
        Object[] args = new Object[]
        {
            asmInstance.getHostName(),
            asmInstance.getTargetName(),
        };
        sHost = Message.getString(m_pageInfo,"COMPOSE_HOST_ASM_NAME", args);
        return sHost;
    }
    
    public boolean isNoError()
    {
        return m_bNoError;
    }
    
    public boolean isCancel()
    {
        return m_bCancel;
    }
        
    public boolean isRacAsm()
    {
        return m_bIsRacAsm;
    }

    public Boolean getIsRacAsm()
    {
        return new Boolean(this.isRacAsm());
    }

   /**
    * The page polls quickly once the run is complete, so the final state appears soon.
    */
   public int getTimeInterval()
   {    
        if (this.isComplete())
            return TIME_INTERVAL_DONE;
        else
            return TIME_INTERVAL_NORMAL;
    }

   /**
    * MonitorThread advances this index as it launches hosts. It ends equal to the host count after
    * a normal loop, but stays at the last launched index when cancel breaks the loop.
    */
   public int getExecuteIndexAt()
   {    
      return iExecute_index;
   }
    
   public int getTotalItem()
   {    
       // An unset host list counts as zero items.
       return m_vItems != null ? m_vItems.size() : 0;
   }

    /**
     * isTimeout is called for its side effect: once the deadline has passed during a run, it stops
     * processing, so the page's polling is what enforces the overall timeout.
     */
    public boolean isComplete()
    {
        // now check time out
        this.isTimeout();
        
        return m_bComplete;
    }

    public boolean isStart()
    {
        return m_bStart;
    }    

   /**
    * check if timeout happened all the OFS processing.
    */    
    public boolean isTimeout()
    {
        // This returns false whenever no run is active. The deadline is reset at each host launch,
        // so if the last host was launched at 10:00, the run times out after 10:02.
        boolean bResult = this.isStart();
        if (bResult)
        {
            GregorianCalendar now = new GregorianCalendar();
            bResult = now.after(m_gcTimeout);

            String s = "min=" + m_gcTimeout.get(Calendar.MINUTE);
            s = "Now min=" + now.get(Calendar.MINUTE);
            s = m_gcTimeout.toString();
            s = now.toString();
            s = s + "";

            if (bResult)
            {
                // Interrupting the monitor sends it to its handler, which interrupts every pooled
                // host thread. m_bStart is cleared at once.
                this.stopOfsProcessing();
            }
        }
        
        return bResult;
    }

    public Vector getItems()
    {
        return m_vItems;
    }

   /**
    * gets data object list for viewing detail progress of OFS processing.
    */
   public final DataObjectList getOfsProgressData()
   {
       // Each host with an AsmInstance becomes one row, with flags for error, done and in-process
       // and a progress text built from the composed host name.
       int i = 0;
       int iStatus = 0;
       String s = "";
       AsmInstance asmInstance = null;

       GenDataObjectList doList = new GenDataObjectList(false);
         
       if (m_vItems != null && !m_vItems.isEmpty())
       {            
           for (i = 0; i < m_vItems.size(); i++)
           {
               s = m_vItems.elementAt(i);
               if ((asmInstance = m_ofsBean.getAsmInstance(s)) != null)
               {
                   DictionaryData column = new DictionaryData();
                    
                   iStatus = asmInstance.getStatus();                    
                   column.put("renderedError", new Boolean (iStatus == STATUS_ERROR));
                   column.put("renderedDone", new Boolean (iStatus == STATUS_DONE));
                   column.put("current", new Boolean (iStatus == STATUS_IN_PROCESS));
                    
                   // set nice composed host name with asm for displaying. 
                   s = this.getHostWithAsm(asmInstance);

                   Object[] args = new Object[]
                   {
                       s
                   };
                   column.put("text", Message.getString(m_pageInfo,m_sProgressMsgID, args));
                   doList.addItem(column);
               }
           }
       }
       return doList;
   } 

   /**
    * this will start thread to scan to check status until all the task completed or timeout(TIMEOUT_MINUTE) is reached.
    */
   public void startOfsProcessing()
   {
       // Host status and agent URLs are prepared only when the bean reports a host-specific
       // command. A host whose agent lookup throws keeps its URL uninitialized, and the run
       // continues.
       String s = null;
       AsmInstance asmInstance = null;
       if (m_ofsBean.isSelectedHostSpecificCommand())
       {        
           HttpServletRequest request = m_pageInfo.getServletRequest();            
           if (m_vItems != null && !m_vItems.isEmpty())
           {         
               for (int i = 0; i < m_vItems.size(); i++)
               {
                   s = m_vItems.elementAt(i);
                   if ((asmInstance = m_ofsBean.getAsmInstance(s)) != null)
                   {                        
                       // Clearing the status and message keeps results of an earlier run out of
                       // the new progress rows.
                       asmInstance.setStatus(STATUS_WAIT);
                       asmInstance.setMessage(AsmInstance.UNINITIALIZED_STRING);
 
                       if (!asmInstance.isAgentUrlInitialized())
                       {
                           try
                           {
                               s = EMDLocator.locateEMD(m_pageInfo.getServletContext(), 
                                                                request, 
                                                                asmInstance.getHostName(), 
                                                                "host");
                               asmInstance.setAgentUrl(s);
                           }
                           catch(Exception e)
                           {
                           }
                        }
                   }
               }
            }            
        }
        // The last result is cleared so the new run does not show the result of the previous one.
        m_sLastResultMsg = "";
        
      // A cancel requested before the start marks the run complete, so no monitor thread is
      // started.
      m_bComplete = this.isCancel();
        // process only none complete status
        if (!this.isComplete())
        {
          // The monitor sets m_bStart inside run, so isStart can still be false just after this
          // call returns.
          progressThread = new java.lang.Thread(new MonitorThread());        
          progressThread.start();
        }
    }

    /**
     * Both the interrupt and the cleared start flag are needed: the interrupt ends the monitor,
     * and the cleared flag stops isTimeout from firing again.
     */
    public void stopOfsProcessing()
    {        
      if (progressThread != null)
      {
         progressThread.interrupt();
      }
        
        m_bStart = false;
    }
    
   /**
    * insert the same host thread to the thread pool in thread safety
    */
    protected synchronized void addHostThread(HostThread hostThread)
    {
      try
      {
         if (m_vThreadPool == null)
         {
            m_vThreadPool = new Vector<HostThread>();
         }
            
         if (hostThread != null)
         {
            m_vThreadPool.add(hostThread);
         }
      }
      catch (Exception e)
      {}
    }    

   /**
    * remove the same host thread from the thread pool in thread safety
    */
    protected synchronized void removeHostThread(HostThread hostThread)
    {
      try
      {
         if (hostThread != null && m_vThreadPool != null)
         {
            m_vThreadPool.remove(hostThread);
         }
      }
      catch (Exception e)
      {}
    }    

    /**
     * Launches the host threads one by one with at most ten at a time, waits until the pool
     * drains, and then sets the complete flag.
     */
    private class MonitorThread implements Runnable
    {
        public void run()
        {
            int i = 0;
            int iActiveCount = 0;
            HostThread hostThread = null;
            AsmInstance asmInstance = null;
                        
            // The user name and password are set on the shared host bean before any host thread
            // clones the operation bean.
            CredsBean hostBean = m_remoteHostOperationBean.getHostBean(); 
            hostBean.setUserName(m_ofsBean.getUsername());
            hostBean.setSecretPassword(m_ofsBean.getPassword());

            // All host threads join this group, so any still alive can be found after the run.
            ThreadGroup threadGroup = new ThreadGroup("OfsProgress");
                        
            // Set flag to be start
            m_bStart = true;

            try
            {
               // For each host, the loop resets the overall deadline, waits for a free slot,
               // starts a host thread and pauses 100 ms. The pause lets the new thread register in
               // the pool before the next slot check.
               for (iExecute_index = 0; 
                    iExecute_index < m_vItems.size(); 
                    iExecute_index++)
               {
                  // reset for each process
                  resetTimeout();

                  // A cancel or an interrupt during the wait throws InterruptedException, which
                  // leads to the handler that interrupts every pooled thread.
                  while(!isNewHostThreadAvailable())
                  {
                     if (isCancel() || Thread.interrupted())
                     {
                        // Cancel by user
                        throw new java.lang.InterruptedException();
                     }
                     Thread.sleep(200);
                  }

                    String s = m_vItems.elementAt(iExecute_index);                                                
                    hostThread = new HostThread(threadGroup, s);
                    hostThread.start();
                    Thread.sleep(100);
                    // Hosts after this one were already marked CANCEL by setCancel, so the loop
                    // only has to stop launching.
                    if (isCancel())
                    {
                       break;
                    }
                }
                 // Every 100 ms, the pool is copied to an array so host threads can add or remove
                 // themselves during the scan. Threads past their own deadline are interrupted,
                 // and entries whose run has not begun are dropped.
                 while (!m_vThreadPool.isEmpty())
                 {
                   Thread.sleep(100);

                   HostThread[] aPool = m_vThreadPool.toArray(new HostThread[0]);
                   for (i = 0; i < aPool.length; i++)
                   {
                      hostThread = aPool[i];
                      if (hostThread != null && hostThread.isTimeout())
                      {
                        hostThread.interrupt();
                      }
                      else if (hostThread != null && !hostThread.isStart())
                      {
                        // remove host thread if thread is not started
                        removeHostThread(hostThread);
                      }
                    }
                }
            }
            catch (java.lang.InterruptedException interruptedExc)
            {
              // This is the path for cancel or stopOfsProcessing: every pooled thread is
              // interrupted, and those caught sleeping record TIMEOUT.
              HostThread[] aPool = m_vThreadPool.toArray(new HostThread[0]);
              for (i = 0; i < aPool.length; i++)
              {
                    hostThread = aPool[i];
                    if (hostThread != null)
                    {
                        hostThread.interrupt();
                    }
                }
            }
            catch (Exception e)
            {           
            }            
            
            // The group is cleaned up only when it reports active threads. destroy throws while
            // any thread in it is still alive.
            if ((iActiveCount = threadGroup.activeCount()) > 0)
            {
                Thread[] threadList = new Thread[iActiveCount];
                if ((iActiveCount = threadGroup.enumerate(threadList)) > 0)
                {
                    try
                    {
                        threadGroup.destroy();
                    }
                    catch (IllegalThreadStateException e)
                    {
                        // threads still alive: the group destroys itself once the last one ends.
                        threadGroup.setDaemon(true);
                    }
                }
            }

            // Set flag to be complete
            m_bComplete = true;
            
            // Set flag to be off
            m_bStart = false;
        }

       /**
        * Creates the pool if it is null. A slot is free when fewer than MAX_NUMBER_THREADS threads
        * are registered.
        */
       private boolean isNewHostThreadAvailable() {
          if(m_vThreadPool == null) {
            m_vThreadPool = new Vector<HostThread>();
          }

          return m_vThreadPool.size() < MAX_NUMBER_THREADS;
       }

       /**
        * Sets the deadline to now plus TIMEOUT_MINUTE. For example, a launch at 10:00:30 gives a
        * deadline of 10:02:30.
        */
       private void resetTimeout()
       {
           // reset timeout for 2 minutes
           m_gcTimeout = new GregorianCalendar();
           m_gcTimeout.add(Calendar.MINUTE, TIMEOUT_MINUTE);
        }
    }

    /**
     * Thread class for host operation.
     */
    private class HostThread extends Thread
    {
        private String sHostName;
        /**
         * This is set first in run, so the monitor's drain loop keeps the thread once it has
         * started.
         */
        private boolean bSatrt = false;
        private boolean bComplete = false;
        /**
         * This stays null until after the thread's first 100 ms pause, and isTimeout returns false
         * until it is set.
         */
        private GregorianCalendar gcTimeout = null;
        
        public HostThread(ThreadGroup group, String target)
        {
            // The host key also serves as the thread name.
            super(group, target);
            sHostName = target;
        }
        
        /**
         * Registers in the pool, sets its own deadline, runs a copy of the remote operation for
         * this host and records the status and message on the AsmInstance. A host without an
         * AsmInstance only writes an empty last result.
         */
        public void run()
        {            
            AsmInstance asmInstance = null;
            RemoteHostOperation remoteHostOperation = null;
            String sResult = "";
            
            bSatrt = true;
            if ((asmInstance = m_ofsBean.getAsmInstance(sHostName)) != null)
            {
                try
                {                    
                    // Registering before the sleep lets the monitor's slot count include this
                    // thread.
                    addHostThread(this);
                    sleep(100);
                    gcTimeout = new GregorianCalendar();
                    gcTimeout.add(Calendar.MINUTE, TIMEOUT_MINUTE);
                    
                    asmInstance.setStatus(STATUS_IN_PROCESS);
                    // The copy lets each thread set its own target, host and credentials without
                    // changing the shared bean that other threads copy.
                    remoteHostOperation = (RemoteHostOperation) m_remoteHostOperationBean.clone();
                    remoteHostOperation.setTargetName(asmInstance.getTargetName());
                    remoteHostOperation.setHostName(asmInstance.getHostName());
                    remoteHostOperation.setValidUser(m_ofsBean.getUsername());
                    remoteHostOperation.setValidPassword(m_ofsBean.getPassword());               

                    // if selected host is type on multiple hosts, pass sid and agent url to remote host operation.
                    if (m_ofsBean.isMultipleHosts())
                    {
                        // On multiple hosts, the SID and the agent URL located in
                        // startOfsProcessing go to this host's operation.
                        remoteHostOperation.setSID(asmInstance.getSID());                                                                                 
                        remoteHostOperation.setEMDUrl(asmInstance.getAgentUrl());
                    }
                        
                    // Success gives DONE with an empty message. Failure gives ERROR with the
                    // cleaned result text, and the run-wide no-error flag is cleared.
                    if (remoteHostOperation.runRemoteScript())
                    {
                        asmInstance.setStatus(STATUS_DONE);                                
                        asmInstance.setMessage("");
                    }
                    else
                    {
                        sResult = util.stringToString(remoteHostOperation.getResult ());
                        // remove "PASSWORD:" if starts with on returned string.
                        if (sResult.toUpperCase().indexOf(OfsProgress.PASSWORD) == 0)
                        {
                            // For example, a result of "Password:denied" becomes "denied".
                            sResult = sResult.substring(OfsProgress.PASSWORD.length());
                        }
                        
                        // remove the maybe wrong password in engine return messages.
                        if (sResult.indexOf(remoteHostOperation.getValidPassword()) >= 0)
                        {
                            // String.replace removes every occurrence of the password text from
                            // the message shown to the user.
                            sResult = sResult.replace(remoteHostOperation.getValidPassword(), "");
                        }
                        
                        asmInstance.setMessage(sResult);
                        asmInstance.setStatus(STATUS_ERROR);                        
                        m_bNoError = false;
                    }
                }
                catch (InterruptedException interruptedExc)
                {
                    // An interrupt during the sleep gives TIMEOUT with an empty message, so
                    // getResultMessages shows the aborted-timeout text. sResult holds the message
                    // key, not the text.
                    asmInstance.setStatus(STATUS_TIMEOUT);
                    asmInstance.setMessage("");
                    // indicates as timeout.
                    sResult = "MSG_ABORTED_TIMEOUT";
                }
                catch (Exception e)
                {
                    // Any other failure stores the exception text as the host's error message.
                    asmInstance.setStatus(STATUS_ERROR);                    
                    sResult = e.toString();
                    asmInstance.setMessage(sResult);
                }
            }           
            // Every thread writes the last result, including the empty one from a host that has no
            // AsmInstance.
            setLastResultMessage(sResult);
            
            bComplete = true;
            if (asmInstance != null)
            {
                // Only threads that added themselves to the pool remove themselves from it.
                removeHostThread(this);
            }
        }

       public boolean isStart()
       {
         return bSatrt;
       }
         
        public boolean isComplete()
        {
            return bComplete;
        }

       public boolean isTimeout()
       {
         GregorianCalendar now = new GregorianCalendar();  
         // A thread that has not yet set its deadline is never reported as timed out.
         return gcTimeout != null ? now.after(gcTimeout) : false;
       }
    }
}
