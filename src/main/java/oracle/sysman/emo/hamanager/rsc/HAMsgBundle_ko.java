/*
 * Gives Korean text for the HA message ids and labels. ResourceBundle.getBundle uses it for a
 * Korean locale.
 */
package oracle.sysman.emo.hamanager.rsc;

import java.util.ListResourceBundle;

/**
 * Needs no constructor, since ListResourceBundle reads the table itself through getContents.
 */
public class HAMsgBundle_ko extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * A key such as "HA-0020" here overrides the base text, and a key absent from this table is read
   * from HAMsgBundle.
   */
  static final Object[][] contents =
                                    {
                                        { "HA-0001", "콜백 오류" },

                                        { "HA-0010", "제공자 오류" },
                                        { "HA-0002",
                                            "콜백 메소드 이름과 서비스 이름을 제공하십시오." },
                                        { "HA-0011", "JMX 접속을 실패했습니다." },
                                        { "HA-0020", "작업 제출을 실패했습니다." },
                                        { "HA-0030", "스크립트 실행을 실패했습니다." },

                                        { "HA_JOB_NAME", "HA 백업/복구" },
                                        { "HA_TASK_STEP", "백업/복구 작업" } };
}
