# Stand-in for the console's database state library (DBStateUtil.DBSTATE_PL, read from the web
# root's WEB-INF/perl and put before the state, start and stop scripts that the console runs on the
# database's host through the management agent). Neither the host nor the database's tools are
# rebuilt: the agent stand-in does not run the script and answers with the output the seed holds
# for it, else with success and no output. Run by a real Perl, the subroutines below ask SQL*Plus.
use strict;
our ($db_username, $db_password, $db_role);

sub set_db_var
{
  my ($home, $sid) = @_;
  $ENV{ORACLE_HOME} = $home;
  $ENV{ORACLE_SID} = $sid;
}

# Prints the instance's status (OPEN, MOUNTED, STARTED) or DOWN.
sub get_db_state
{
  my $out = `echo "select status from v\\\$instance;" | $ENV{ORACLE_HOME}/bin/sqlplus -s "/ as sysdba"`;
  print(($out =~ /(OPEN|MOUNTED|STARTED)/) ? "$1\n" : "DOWN\n");
  return 0;
}
1;
