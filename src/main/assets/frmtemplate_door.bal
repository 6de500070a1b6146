{"views": [
  {"type": "Panel", "name": "btnScenario", "left": 8, "top": 0, "width": 323, "height": 78, "color": "#10FFFFFF", "children": [
    {"type": "Label", "name": "lblScenario_Title", "left": 12, "top": 0, "width": 120, "height": 78, "textColor": "#FFFFFFFF", "textSize": 16, "gravity": "left|center_vertical"},
    {"type": "Label", "name": "lblPlay1", "left": 135, "top": 8, "width": 61, "height": 38, "text": "\ue037", "textColor": "#FF9E9E9E", "textSize": 26, "gravity": "center", "font": "MaterialIcons-Regular.ttf", "event": "btnPlay"},
    {"type": "Label", "name": "lblPlay2", "left": 135, "top": 46, "width": 61, "height": 24, "text": "Open", "textColor": "#FF9E9E9E", "textSize": 13, "gravity": "center", "event": "btnPlay"},
    {"type": "Label", "name": "lblStop1", "left": 196, "top": 8, "width": 61, "height": 38, "text": "\ue047", "textColor": "#FF9E9E9E", "textSize": 26, "gravity": "center", "font": "MaterialIcons-Regular.ttf", "event": "btnStop"},
    {"type": "Label", "name": "lblStop2", "left": 196, "top": 46, "width": 61, "height": 24, "text": "Stop", "textColor": "#FF9E9E9E", "textSize": 13, "gravity": "center", "event": "btnStop"},
    {"type": "Label", "name": "lblClose1", "left": 257, "top": 8, "width": 61, "height": 38, "text": "\ue5cd", "textColor": "#FF9E9E9E", "textSize": 26, "gravity": "center", "font": "MaterialIcons-Regular.ttf", "event": "btnClose"},
    {"type": "Label", "name": "lblClose2", "left": 257, "top": 46, "width": 61, "height": 24, "text": "Close", "textColor": "#FF9E9E9E", "textSize": 13, "gravity": "center", "event": "btnClose"}
  ]}
]}
