package oracle.sysman.dbTarget.db.changemgr.controller.capture;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.db.changemgr.controller.CMWizController;
import oracle.sysman.dbTarget.db.changemgr.emo.capture.Capture;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

public class CaptureController extends CMWizController
{

  // Logging
  private final static Category s_log = Category
      .getInstance(CaptureController.class);

  /**
   * Return the capture creation initial parameter related default bean
   * 
   * @return Default bean name
   */
  protected String getDefaultCMBeanName()
  {
    // This name is the cache key used by getBean and the launch handlers.
    return "captureBean";
  }

  /**
   * Get the capture bean. This will change the capture data bean in the current
   * session
   * 
   * @param pageInfo
   * @return the cached or newly created capture bean
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();

    Object bean = null;
    bean = getCachedObject(pageInfo, getDefaultCMBeanName());

    // A cached Capture is reused; any other cached value, or none, leads to building a new one.
    if (!(bean instanceof Capture))
    {
      try
      {
        // If this constructor or the setup below throws SQLException, no bean is returned or
        // cached.
        bean = new Capture(request, context);
        // specify whether we are running in Enterprise Mode
        ((Capture) bean).setEnterpriseMode(isMultipleInstancesEnv(pageInfo));

        String target = CMUIUtils.getParameterValue(request,
            "target");
        String type = CMUIUtils.getParameterValue(request,
            "type");

        String from = CMUIUtils.getParameterValue(request,
            "cmCtxType");

        ((Capture) bean).setLaunchCancelURL(CMLinkUtils.getSpecListURL(context,
            target, type, from, SpecType.BASELINES, null));

      } catch (SQLException s1)
      {
        bean = null;
        s_log.error("~~ Unable to instantiate captureBean, encountering "
            + "SQLException:" + s1.getMessage(), s1);
      }

      // Only a Capture whose setup completed reaches this point with a non-null bean.
      if (bean != null)
      {
        setCachedObject(pageInfo, getDefaultCMBeanName(), bean);
      }
    } else
    {
      ((Capture) bean).updateRequest(request);
      ((Capture) bean).updateContext(context);
    }

    return bean;
  }

  /**
   * Handle capture events, after giving the parent the first chance to
   * handle the event
   * 
   * @param event
   * @param pageInfo
   * @see CMWizController.onEvent(String, PageInfo)
   */
  protected String onEvent(String event, PageInfo pageInfo)
      throws ServletException, IOException
  {
    // The parent gets the first chance at every event; a non-null forward means it handled the
    // event.
    String forward = super.onEvent(event, pageInfo);
    if (forward != null)
    {
      // Already handled by parent
      return forward;
    }

    if ("launchCapture".equals(event))
    {
      forward = handleLaunchCapture(pageInfo);
    } else if ("launchCaptureLike".equals(event))
    {
      forward = handleLaunchCaptureLike(pageInfo);
    } else if ("cancelCapture".equals(event))
    {
      forward = handleCancelCapture(pageInfo);
    } else if ("finishCapture".equals(event))
    {
      forward = handleFinish(pageInfo);
    } else if (s_log.isDebugEnabled())
    {
      s_log.debug("~ Unexpected event: " + event);
    }
    return forward;
  }

  /**
   * javadoc inherited.
   * 
   * @see CMWizController#handleWizardNav(PageInfo, Object, int, int)
   */
  protected String handleWizardNav(PageInfo pageInfo, Object bean,
      int currentStep, int toStep)
  {
    // Only steps 1 to 4 of a Capture bean map to a page; anything else returns null.
    if ((bean != null) && (4 >= toStep)
        && (1 <= toStep) && (bean instanceof Capture))
    {

      HttpServletRequest request = pageInfo.getServletRequest();
      Capture captureBean = (Capture) bean;

      // Only forward moves are validated; moving back skips validation so the user can always
      // return to an earlier step.
      if (currentStep < toStep)
      {
        // forward
        if (!captureBean.validated(request, pageInfo.getServletContext()))
        {
          // Do not forward page, stay in current page
          return CMUIUtils.getParameterValue(request, "pageName");
        }

        handleForward(pageInfo, captureBean, toStep);
      } else if (currentStep > toStep)
      {
        // back
        handleBack(pageInfo, captureBean, toStep);
      }

      // The step is recorded even when currentStep equals toStep, after the forward or back
      // handling has run.
      captureBean.setStepValue(toStep);

      if (toStep == 1)
      {
        return "/database/changemgr/capture/captureWizSource";
      } else if (toStep == 2)
      {
        return "/database/changemgr/capture/captureWizObject";
      } else if (toStep == 3)
      {
        return "/database/changemgr/capture/captureWizJobOpt";
      } else if (toStep == 4)
      {
        return "/database/changemgr/capture/captureWizReview";
      }
    }
    return null;
  }

  private void handleForward(PageInfo pageInfo, Capture bean, int toStep)
  {
    if (bean == null)
    {
      return;
    }

    // Cases fall through on purpose. Entering step 2 sets the connection and scans the scope, then
    // also sets credentials and the schedule bean. Entering step 3 only does the latter two. Step
    // 4 and other steps do nothing here.
    switch (toStep)
    {
    case 2:
      // when forwarding into scope spec step, set the connection
      // and perform specification scan
      bean.setTgtConnection(getEMConnection(pageInfo));
      bean.setSpecifyScope();
      // falls through
    case 3:
      bean.setCMCreds();
      bean.initScheduleBean();
      break;
    }
  } // end of handleForward()

  /**
   * Launch the baseline capture wizard
   * 
   * @param pageInfo
   * @return forward page
   */
  private String handleLaunchCapture(PageInfo pageInfo)
  {
    // Dropping the cached bean makes getBean below build a fresh wizard instead of resuming an old
    // one.
    removeCachedObject(pageInfo, getDefaultCMBeanName());

    HttpServletRequest request = pageInfo.getServletRequest();

    String from = CMUIUtils.getParameterValue(request,
        "cmCtxType");
    String targetName = null;
    String targetType = null;
    // A target is taken only from an instance context or a single-instance console. A central
    // launch in enterprise mode starts with no target preset.
    if ("instance".equals(from)
        || (!isMultipleInstancesEnv(pageInfo)))
    {
      // request is from an instance context or a single-instance console
      targetName = CMUIUtils.getParameterValue(request,
          "target");
      targetType = CMUIUtils.getParameterValue(request,
          "type");

      // Only a single-instance console falls back, and only to a two-element name and type pair.
      if ((!isMultipleInstancesEnv(pageInfo))
          && ((targetName == null) || (targetType == null)
              || (targetName.equals("")) || (targetType.equals(""))))
      {
        // fall back to the standalone target info
        String[] targetInfo = getSATargetInfo(pageInfo);
        if ((targetInfo != null) && (targetInfo.length == 2))
        {
          targetName = targetInfo[0];
          targetType = targetInfo[1];
        }
      }

      // The target is preset only for an oracle_database type.
      if ((targetName != null) && "oracle_database".equals(targetType))
      {
        // the current target is a database target, so preset it on the bean
        Object bean = getBean(pageInfo);
        if ((bean != null) && (bean instanceof Capture))
        {
          ((Capture) bean).setTarget(targetName);
        }
      }
    }

    return "/database/changemgr/capture/captureWizSource";
  }

  /**
   * Handle launch "Capture Like" event
   * 
   * @param pageInfo
   * @return forward page
   */
  private String handleLaunchCaptureLike(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    removeCachedObject(pageInfo, getDefaultCMBeanName());

    String specGuid = CMUIUtils.getParameterValue(request,
        "specGuid");

    String scopeGuid = CMUIUtils.getParameterValue(request,
        "guid");

    Object captureBean = getBean(pageInfo);

    // Both guids are needed to copy an existing capture; otherwise a blank wizard opens.
    if ((captureBean != null) && (captureBean instanceof Capture)
        && (scopeGuid != null) && (specGuid != null))
    {
      try
      {
        ((Capture) captureBean).initCreateLike(request, context, scopeGuid,
            specGuid);
      } catch (SQLException sqle)
      {
        if (s_log.isDebugEnabled())
        {
          sqle.printStackTrace();
        }
      }
    }

    return "/database/changemgr/capture/captureWizSource";
  }

  /**
   * Handle canel capture event
   * 
   * @param pageInfo
   * @return forward page
   */
  private String handleCancelCapture(PageInfo pageInfo)
  {
    Capture captureBean = (Capture) getBean(pageInfo);
    String from = null;
    if (captureBean != null)
    {
      // The cancel URL must be read before resetBean clears the bean.
      from = captureBean.getLaunchCancelURL();
    }

    resetBean(pageInfo);
    setPageForward(pageInfo, new PageForward(from, true));

    // Navigation happens through the page forward set above, not through the return value.
    return null;
  } // end of handleCancelCapture()

  /**
   * Handle the finish capture event
   * 
   * @param pageInfo
   * @return forward page
   */
  private String handleFinish(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String forward = null;

    Object bean = getBean(pageInfo);

    if ((bean != null) && (bean instanceof Capture))
    {
      if (!((Capture) bean).submitValidated(pageInfo.getServletRequest(),
          pageInfo.getServletContext()))
      {
        // Do not forward page, stay in current page
        return CMUIUtils.getParameterValue(pageInfo.getServletRequest(),
            "pageName");
      }

      String jobId = null;
      // Any Throwable from submission sets the error key. Otherwise jobId stays null and counts as
      // success.
      try
      {
        ((Capture) bean).doSubmitCaptureJob();

      } catch (Throwable t)
      {
        jobId = "CAPTURE_JOB_ERROR";
      }

      if ((jobId == null) || (jobId.equals("")))
      {
        // job submitted successfully
        return onCaptureCompleted(pageInfo);
      } else
      {
        // job failed to submit
        saveInfoIntoCache(pageInfo, jobId);

        forward = handleCancelCapture(pageInfo);
      }
    } else
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Invalid capture bean on finish.");
      }
      forward = handleCancelCapture(pageInfo);
    }

    return forward;
  } // end of handleFinish()

  /**
   * Handle job completion on finish in the context of the capture page
   * 
   * @param pageInfo
   * @return forward page
   */
  private String onCaptureCompleted(PageInfo pageInfo)
  {
    Capture bean = (Capture) getBean(pageInfo);
    if (bean != null)
    {
      // Job name and exec id are read here because resetBean below clears the bean.
      String jobname = bean.getJobName();
      String execId = bean.getExecId();
      String forward = CMLinkUtils.getCMJobNameURL(pageInfo.getServletContext(),
          execId, jobname);
      saveInfoIntoCache(pageInfo, "SUBMIT_JOB_SUCC");

      saveIntoCache(pageInfo,
          "oracle.sysman.dbTarget.db.changemgr.controller.JOBNAME", forward);

      HttpServletRequest request = pageInfo.getServletRequest();
      String from = CMUIUtils.getParameterValue(request,
          "cmCtxType");

      boolean cameFromCentral = "central".equals(from);
      String target = null;
      String type = null;
      // Request target info is skipped only for a central launch in enterprise mode; the spec list
      // URL then gets null target and type.
      if ( (!cameFromCentral) ||
          (!isMultipleInstancesEnv(pageInfo) ))
      {
        target = CMUIUtils.getParameterValue(request,
            "target");
        type = CMUIUtils.getParameterValue(request, "type");

        if ((!isMultipleInstancesEnv(pageInfo)) && (
              (target == null)
            || (type == null) 
            || (target.equals("")) 
            || (type.equals("")))
            )
        {
          // fall back to the standalone target info
          String[] targetInfo = getSATargetInfo(pageInfo);
          if ((targetInfo != null) && (targetInfo.length == 2))
          {
            target = targetInfo[0];
            type = targetInfo[1];
          }
        }
      }

      String nextURL = CMLinkUtils.getSpecListURL(pageInfo.getServletContext(),
          target, type, from, SpecType.BASELINES,
          "refreshSpec");

      setPageForward(pageInfo, new PageForward(nextURL, true));
    }

    // finish capturing, clear the bean
    resetBean(pageInfo);
    return null;
  } // end of onCaptureCompleted()

  /**
   * Override parent, make sure that capture does not require login when starts
   * 
   * @param event
   * @param name
   * @param pageInfo
   * @return whether this event + page name combination do not
   *         require target session
   */
  protected boolean tgtLoginNotRequired(String event, String name,
      PageInfo pageInfo)
  {
    // Launching, copying and cancelling need no target session. Finishing and wizard steps are not
    // listed here, so they do.
    return "launchCapture".equals(event)
        || "launchCaptureLike".equals(event)
        || "cancelCapture".equals(event)
        || "/database/login".equals(name);
  }

  /**
   * Return the nav source name of capture
   * 
   * @return nav source name
   */
  protected String getNavSourceName()
  {
    return "captureNav";
  }

  /**
   * Get the page that enables selection of objects of interest
   * 
   * @return object selection page
   * @see CMWizController#getWizObjectPage()
   */
  protected String getWizObjectPage()
  {
    return "/database/changemgr/capture/captureWizObject";
  }

  /**
   * Get the page selecting what kind of objects are included in scope
   * 
   * @return add scope items page
   * @see CMWizController#getWizAddItemPage()
   */
  protected String getWizAddItemPage()
  {
    return "/database/changemgr/capture/captureWizAddScopeItems";
  }

  /**
   * Get the job options page.
   * 
   * @return job options page
   * @see CMWizController#getWizJobOptPage()
   */
  protected String getWizJobOptPage()
  {
    return "/database/changemgr/capture/captureWizJobOpt";
  }

} // end of CaptureController
