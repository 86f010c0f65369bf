# Stand-in for the secure backup tool's command wrapper. The console reads this file from its web
# root (ObObject.getOMSPerlPath: WEB-INF/perl/db/ob), appends the tool's command line, the backup
# user's password and the call (OBrunOb, or OBpollJob for a job it follows), and stages the whole
# script on the backup domain's admin host through the management agent. The tool and its host are
# not rebuilt: the agent stand-in does not run this script; it answers the staged script with the
# output that the seed holds for that command (SYSMAN.REPLACEMENT_REMOTE_OUTPUTS rows of
# seed/backup-xdb.sql, matched on the "$ob_command" and "$ob_password" lines that follow this text),
# as the tool would print it with its --gui option. Run by a real Perl, the subroutines below give
# the command its password on standard input and print its output.
use strict;
our ($ob_command, $ob_password, $sd_password, $poll_command, $trans_command, $fpoll, $rbug, $results);

sub OBrunOb
{
  open(my $ob, "| $ob_command") or return 1;
  print $ob "$ob_password\n";
  print $ob "$sd_password\n" if defined $sd_password;
  close($ob);
  return $? >> 8;
}

sub OBpollJob
{
  return 0 unless $poll_command;
  print `$poll_command`;
  return $? >> 8;
}

sub printStepOutput
{
  my ($info, $command) = @_;
  print "$info\n" if $info;
}
