package oracle.sysman.emo.adm;

import java.util.Hashtable;

/**
 * A bean that checks its own values before they are applied: each problem is put into the errors
 * under the name of the property it concerns.
 */
public interface Validation
{
  void validate(Hashtable errors);
}
