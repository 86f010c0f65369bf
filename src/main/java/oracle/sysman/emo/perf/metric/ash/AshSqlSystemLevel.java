/*
 * Top SQL level: it regroups class rows by SQL id and plan hash and copies the first row of each
 * group.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshSqlSystemLevel extends AshSystemLevel {

  public Object getKey(AshData ashData) {
    return ((AshSqlClassData)ashData).getKey();
  }

  public AshData createRow(AshData ashData) {
    AshSqlClassData cData = (AshSqlClassData)ashData;

    return new AshSqlClassData(cData);
  }  

}
