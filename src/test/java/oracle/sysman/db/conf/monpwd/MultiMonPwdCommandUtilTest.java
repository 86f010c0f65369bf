/*
 * Checks how MultiMonPwdCommandUtil turns a SQL or host command into job parameters. ${Name}
 * references become %Name% substitutions when %Name% appears in PROPS, and a reference not offered
 * there raises InvalidPropertyException.
 */
package oracle.sysman.db.conf.monpwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import oracle.sysman.emSDK.job.dtd.Parameter;

import org.junit.Test;

/**
 * The command of a multi-target execution as the parameters of its job.
 */
public class MultiMonPwdCommandUtilTest
{
  /**
   * The substitutions offered to commands; a reference is accepted only when its %-form appears
   * here.
   */
  private static final String[] PROPS = { "%TargetName%", "%emd_root%" };

  @Test
  public void targetPropertiesBecomeJobSubstitutions() throws Exception
  {
    // ${TargetName} becomes %TargetName%, the literal '%a%' is kept, and "\nexit sql.sqlcode;\n"
    // is appended; the passed credential parameter stays at index 0 and sql_script follows at 1.
    Parameter[] params = MultiMonPwdCommandUtil.processSQLCommand(
      "select '${TargetName}' from dual where x like '%a%';", new Parameter[] { new Parameter("credential_set_name", "DBCredsNormal") },
      PROPS);
    assertEquals(2, params.length);
    assertEquals("sql_script", params[1].getName());
    assertEquals("select '%TargetName%' from dual where x like '%a%';\nexit sql.sqlcode;\n", params[1].getScalarValue());

    // With an empty second command and no starting parameters, only one parameter comes back,
    // holding "ls %emd_root%".
    params = MultiMonPwdCommandUtil.processHostCommand("ls ${emd_root}", "", new Parameter[0], PROPS);
    assertEquals(1, params.length);
    assertEquals("ls %emd_root%", params[0].getScalarValue());
  }

  @Test
  public void aPropertyNotOfferedIsRefused()
  {
    try
    {
      // ${Password} is not in PROPS, so the call must throw, and the message is the reference
      // exactly as written.
      MultiMonPwdCommandUtil.processHostCommand("echo", "cat ${Password}", new Parameter[0], PROPS);
      fail("an unknown property was accepted");
    }
    catch (MultiMonPwdCommandUtil.InvalidPropertyException e)
    {
      assertEquals("${Password}", e.getMessage());
    }
  }
}
