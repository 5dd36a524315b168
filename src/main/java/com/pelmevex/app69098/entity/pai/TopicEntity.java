/*
 * Holds an integer ret value and a list of DataEntity tags. Each tag has a name, an id, a direct
 * string, and a start and an end position. PaiNewDetailEntity reuses DataEntity as the element
 * type of its tags list, so any change to this nested class also changes that list.
 */
package com.pelmevex.app69098.entity.pai;

import java.util.List;

public class TopicEntity {
    private int ret;
    private List<TopicEntity.DataEntity> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<TopicEntity.DataEntity> getData() {
        return data;
    }

    public void setData(List<TopicEntity.DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * Plain ints with no range check: the setters accept any value, including negatives or a
         * start after the end.
         */
        private int startPosition;
        private int endPosition;
        private String name;
        private int id;
        private String direct;

        public int getStartPosition() {
            return startPosition;
        }

        public void setStartPosition(int startPosition) {
            this.startPosition = startPosition;
        }

        public int getEndPosition() {
            return endPosition;
        }

        public void setEndPosition(int endPosition) {
            this.endPosition = endPosition;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }
    }
}
