/*
 * Supplies the Simplified Chinese (zh_CN) texts for the workload capture and replay screens as a
 * java.util.ListResourceBundle, so ResourceBundle.getBundle picks it for that locale by its
 * class-name suffix. One static table pairs each CaptureReplayMsgID key with its translated
 * string. getContents hands that table to the base class, which builds its lookup map from it the
 * first time a key is requested.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * A key not listed here is resolved through the bundle's parent chain by the standard
 * ResourceBundle lookup. MissingResourceException is thrown only if no bundle in that chain has
 * the key.
 */
public class CaptureReplayMsg_zh_CN extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Every row must be a two-element {String key, value} pair with neither element null, or the
   * base class throws while loading. If a key appears twice, the later row wins. The unnumbered
   * overview bullets 1 to 8 and the numbered ones 1 to 7 use separate keys, and the numbered texts
   * already carry their "1." to "7." prefixes in the string.
   */
  static final Object[][] contents =
  {
    { CaptureReplayMsgID.TITLE_HOME, "数据库重放" },
    { CaptureReplayMsgID.PROMPT_OPERATION_TYPE,
      "选择数据库重放任务" },
    { CaptureReplayMsgID.OVERVIEW_TITLE, "概览" },
    { CaptureReplayMsgID.OVERVIEW_PARAGRAPH_1,
      "通过数据库重放可以从生产系统捕获工作量并以高保真度在生产数据库的测试副本上重新执行工作量。这样可以详细分析建议的更改可能会如何影响生产系统; 例如, 对数据库软件进行打补丁或升级。" },
    { CaptureReplayMsgID.OVERVIEW_PARAGRAPH_2,
      "下面是执行数据库重放的典型步骤:" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_1,
      "捕获数据库上的工作量。(任务 1)" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_2,
      "(可选) 导出 AWR 数据。(任务 1)" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_3,
      "还原测试系统上的重放数据库, 以匹配工作量捕获开始时的捕获数据库。" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_4,
      "对测试系统进行必要的更改 (如执行升级)。" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_5, "将捕获的工作量复制到测试系统。" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_6, "预处理捕获的工作量。(任务 2)" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_7, "配置测试系统以进行重放。" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_8, "重放已还原的数据库上的工作量。(任务 3)" },

    { CaptureReplayMsgID.TEXT_CAPTURE_OPERATION, "捕获工作量" },
    { CaptureReplayMsgID.TEXT_PREPROCESS_OPERATION, "预处理工作量" },
    { CaptureReplayMsgID.TEXT_REPLAY_OPERATION, "重放工作量" },
    { CaptureReplayMsgID.TEXT_VIEW_CAPTURE_HISTORY, "查看工作量捕获历史记录" },

    { CaptureReplayMsgID.INFO_CAPTURE_OPERATION,
      "从生产环境捕获工作量。如果需要, 可以对此进行调度以适应数据库重新启动。" },
    { CaptureReplayMsgID.INFO_PREPROCESS_OPERATION,
      "预处理操作将准备所捕获的工作量以进行重放。对于每个捕获的工作量都必须执行一次该操作。在测试数据库中执行预处理操作效果最好。捕获的工作量必须可以从测试数据库访问。" },
    { CaptureReplayMsgID.INFO_REPLAY_OPERATION,
      "重放生产数据库测试副本上的预处理工作量。" },

    { CaptureReplayMsgID.ACTIVE_CAPTURE_REPLAY, "活动的捕获和重放" },
    { CaptureReplayMsgID.TEXT_MONITOR_OPERATION,
      "查看或停止活动的捕获或重放" },
    { CaptureReplayMsgID.INFO_MONITOR_OPERATION,
      "选择此选项可查看活动的捕获或重放。" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_1_NUMBERED, "1. 捕获数据库上的工作量。" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_2_NUMBERED,
      "2. 将测试系统上的数据库还原到工作量捕获开始时的 SCN。" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_3_NUMBERED,
      "3. 根据需要执行升级并对测试系统进行必要的更改。" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_4_NUMBERED, "4. 将工作量复制到测试系统。" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_5_NUMBERED, "5. 预处理捕获的工作量。" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_6_NUMBERED, "6. 配置测试系统以进行重放。" },
    { CaptureReplayMsgID.OVERVIEW_BULLET_7_NUMBERED,
      "7. 重放已还原的数据库上的工作量。" },

    { CaptureReplayMsgID.INFO_VIEW_CAPTURE_HISTORY,
      "选择此选项可查看在此数据库上捕获的工作量的历史记录。" }  
  };
}
