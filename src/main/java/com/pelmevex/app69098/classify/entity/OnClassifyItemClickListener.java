package com.pelmevex.app69098.classify.entity;

public class OnClassifyItemClickListener {
}
