package oracle.sysman.emo.perf.bean.sqlt;

/**
 * The plans a SQL tuning result page shows, as its "planType" parameter names them: the original
 * plan, the plan with the recommended indexes, with the SQL profile (hint set) and with the
 * parallel SQL profile, each alone or in the frame that compares it with the original plan.
 */
public class SQLTuningConstants
{
  public static final String ORIGINAL_PLAN = "original";
  public static final String INDEX_PLAN = "indexPlan";
  public static final String HINTSET_PLAN = "hintsetPlan";
  public static final String HINTSET_PX_PLAN = "hintsetPXPlan";
  public static final String INDEX_PLAN_IN_FRAME = "indexPlanInFrame";
  public static final String HINTSET_PLAN_IN_FRAME = "hintsetPlanInFrame";
  public static final String HINTSET_PLAN_PX_IN_FRAME = "hintsetPlanPXInFrame";
  /** The original plan in the frame that compares it with a SQL profile's plan. */
  public static final String ORIGINAL_PLAN_IN_FRAME_FOR_HINTSET = "originalInFrameForHintsetCompare";
  /** The original plan in the frame that compares it with the plan with new indexes. */
  public static final String ORIGINAL_PLAN_IN_FRAME_FOR_INDEX = "originalPlanInFrameForIndexCompare";

  public static boolean isOriginalPlan(String planType)
  {
    return ORIGINAL_PLAN.equals(planType);
  }

  public static boolean isIndexPlan(String planType)
  {
    return INDEX_PLAN.equals(planType);
  }

  public static boolean isHintsetPlan(String planType)
  {
    return HINTSET_PLAN.equals(planType);
  }

  public static boolean isHintsetPXPlan(String planType)
  {
    return HINTSET_PX_PLAN.equals(planType);
  }

  public static boolean isIndexPlanInFrame(String planType)
  {
    return INDEX_PLAN_IN_FRAME.equals(planType);
  }

  public static boolean isHintsetPlanInFrame(String planType)
  {
    return HINTSET_PLAN_IN_FRAME.equals(planType);
  }

  public static boolean isHintsetPlanPXInFrame(String planType)
  {
    return HINTSET_PLAN_PX_IN_FRAME.equals(planType);
  }

  public static boolean isOriginalPlanInFrameForHintset(String planType)
  {
    return ORIGINAL_PLAN_IN_FRAME_FOR_HINTSET.equals(planType);
  }

  public static boolean isOriginalPlanInFrameForIndex(String planType)
  {
    return ORIGINAL_PLAN_IN_FRAME_FOR_INDEX.equals(planType);
  }
}
