/*
 * Holds a latitude and longitude pair plus a result whose pois list gives places, each with a
 * point, an addr and a name. Data sits four levels deep: PaiLocationPoiEntity, then ResultEntity,
 * then PoisEntity, then PointEntity. Every object-typed link reads as null until set, so reaching
 * a point's coordinates needs a null check at result, at pois, at the element and at point. The
 * outer coordinates and each poi's point are stored independently, and nothing here derives one
 * from the other.
 */
package com.pelmevex.app69098.entity.pai;

import java.util.List;

public class PaiLocationPoiEntity {
    private double latitude;
    private double longitude;
    private ResultEntity result;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {
        private List<PaiLocationPoiEntity.ResultEntity.PoisEntity> pois;

        public List<PaiLocationPoiEntity.ResultEntity.PoisEntity> getPois() {
            return pois;
        }

        public void setPois(List<PaiLocationPoiEntity.ResultEntity.PoisEntity> pois) {
            this.pois = pois;
        }

        public static class PoisEntity {
            private PointEntity point;
            private String addr;
            private String name;

            public PointEntity getPoint() {
                return point;
            }

            public void setPoint(PointEntity point) {
                this.point = point;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Two doubles named x and y that default to 0.0 when never set, which cannot be told
             * apart from a real 0.0 value.
             */
            public static class PointEntity {
                private double x;
                private double y;

                public double getX() {
                    return x;
                }

                public void setX(double x) {
                    this.x = x;
                }

                public double getY() {
                    return y;
                }

                public void setY(double y) {
                    this.y = y;
                }
            }
        }
    }
}
