/*
 * Models a sports item as a list of matches. Each match holds a home team bean, an away team bean
 * and a start time string, all read-only.
 */
package com.example.pwx.demo.bean;

import java.util.List;

/**
 * A sports item of an answer: its matches.
 */
public class ItemBean {
    /**
     * Never initialized here, so it is null unless set from outside; callers iterating it must
     * check for null first.
     */
    private List<MatchListBean> matchList;

    public List<MatchListBean> getMatchList() {
        return matchList;
    }

    /**
     * A match: both teams and the start time.
     */
    public static class MatchListBean {
        /**
         * Home and away use two separate nested classes with the same two fields, so one type
         * cannot be passed where the other is expected.
         */
        private HomeTeamBean homeTeam;
        private AwayTeamBean awayTeam;
        /**
         * Kept as raw text; nothing here parses it or checks its format.
         */
        private String beginTime;

        public HomeTeamBean getHomeTeam() {
            return homeTeam;
        }

        public AwayTeamBean getAwayTeam() {
            return awayTeam;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public static class HomeTeamBean {
            private String logo;
            private String teamName;

            public String getLogo() {
                return logo;
            }

            public String getTeamName() {
                return teamName;
            }
        }

        public static class AwayTeamBean {
            private String logo;
            private String teamName;

            public String getLogo() {
                return logo;
            }

            public String getTeamName() {
                return teamName;
            }
        }
    }
}
