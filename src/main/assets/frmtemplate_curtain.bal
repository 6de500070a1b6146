{"views": [
  {"type": "Label", "name": "lblModule_Title", "left": 20, "top": 10, "width": 371, "height": 35, "textColor": "#FFFFFFFF", "textSize": 20, "gravity": "left|center_vertical"},
  {"type": "Label", "name": "lblPlay1", "left": 20, "top": 55, "width": 123, "height": 55, "text": "\ue037", "textColor": "#FF9E9E9E", "textSize": 40, "gravity": "center", "font": "MaterialIcons-Regular.ttf", "event": "btnPlay"},
  {"type": "Label", "name": "lblPlay2", "left": 20, "top": 110, "width": 123, "height": 30, "text": "Open", "textColor": "#FF9E9E9E", "textSize": 16, "gravity": "center", "event": "btnPlay"},
  {"type": "Label", "name": "lblStop1", "left": 143, "top": 55, "width": 123, "height": 55, "text": "\ue047", "textColor": "#FF9E9E9E", "textSize": 40, "gravity": "center", "font": "MaterialIcons-Regular.ttf", "event": "btnStop"},
  {"type": "Label", "name": "lblStop2", "left": 143, "top": 110, "width": 123, "height": 30, "text": "Stop", "textColor": "#FF9E9E9E", "textSize": 16, "gravity": "center", "event": "btnStop"},
  {"type": "Label", "name": "lblClose1", "left": 266, "top": 55, "width": 123, "height": 55, "text": "\ue5cd", "textColor": "#FF9E9E9E", "textSize": 40, "gravity": "center", "font": "MaterialIcons-Regular.ttf", "event": "btnClose"},
  {"type": "Label", "name": "lblClose2", "left": 266, "top": 110, "width": 123, "height": 30, "text": "Close", "textColor": "#FF9E9E9E", "textSize": 16, "gravity": "center", "event": "btnClose"}
]}
